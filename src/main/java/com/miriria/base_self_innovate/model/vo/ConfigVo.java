/*
 * Holds settings the backend sends with the config and the session. The values are only read here,
 * never set.
 */
package com.miriria.base_self_innovate.model.vo;

import java.util.List;

/**
 * The app's settings from the backend: the freeze hint, the pay types allowed (0 Alipay, 1
 * WeChat) and the complaint contact.
 */
public class ConfigVo {
    private String freezeHint;
    /**
     * Holds the numeric codes listed above, in the order and with any repeats the backend sends.
     */
    private List<Integer> payTypes;
    private String complaintTitle;
    private String complaintContent;

    public String getFreezeHint() {
        return freezeHint;
    }

    public List<Integer> getPayTypes() {
        return payTypes;
    }

    public String getComplaintTitle() {
        return complaintTitle;
    }

    public String getComplaintContent() {
        return complaintContent;
    }
}
