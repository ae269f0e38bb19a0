/*
 * A commodity's title and three url lists: comUrls feed CommodityActivity's banner, and detailUrls
 * and noticeUrls its two image columns. Serializable so it travels inside MallDetailResponse.
 */
package com.lj.module_shop.model;

import java.io.Serializable;
import java.util.List;

/**
 * A commodity: its title, pictures (banner, detail, notice) and id.
 */
public class MallItemVo implements Serializable {
    private long mallItemId;
    private String title;
    private List<String> comUrls;
    private List<String> detailUrls;
    private List<String> noticeUrls;

    public long getMallItemId() {
        return mallItemId;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getComUrls() {
        return comUrls;
    }

    public List<String> getDetailUrls() {
        return detailUrls;
    }

    public List<String> getNoticeUrls() {
        return noticeUrls;
    }
}
