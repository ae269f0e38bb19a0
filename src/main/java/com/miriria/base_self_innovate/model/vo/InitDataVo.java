/*
 * Part of the config answer: a numeric id and a URL string, read-only once parsed.
 */
package com.miriria.base_self_innovate.model.vo;

public class InitDataVo {
    private long uniqueId;
    private String staticUrl;

    public long getUniqueId() {
        return uniqueId;
    }

    public String getStaticUrl() {
        return staticUrl;
    }
}
