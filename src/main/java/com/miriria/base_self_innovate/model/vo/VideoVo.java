/*
 * One video's address, cover image and title as strings, read-only after parsing.
 */
package com.miriria.base_self_innovate.model.vo;

public class VideoVo {
    private String videoUrl;
    private String cover;
    private String title;

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }
}
