/*
 * Holds the token that CommonParams.userInfo sends with signed-in requests.
 */
package com.miriria.base_self_innovate.model.vo;

public class UserTokenVo {
    private String token;

    public String getToken() {
        return token;
    }
}
