/*
 * Wraps a single VideoVo, read through getVideoVo.
 */
package com.miriria.base_self_innovate.model.vo;

public class VideoListResponse {
    private VideoVo videoVo;

    public VideoVo getVideoVo() {
        return videoVo;
    }
}
