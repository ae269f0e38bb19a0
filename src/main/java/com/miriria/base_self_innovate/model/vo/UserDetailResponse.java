/*
 * A user and the freeze flag, the same pair the session carries, as one answer's data.
 */
package com.miriria.base_self_innovate.model.vo;

public class UserDetailResponse {
    private UserVo userVo;
    private boolean freeze;

    public UserVo getUserVo() {
        return userVo;
    }

    public boolean isFreeze() {
        return freeze;
    }
}
