/*
 * Filled by parsing the login answer's data and then kept by AppData as the session. CommonParams
 * reads the user id and token from it, and LoginActivity uses its user object to mark the matching
 * database row as signed in.
 */
package com.miriria.base_self_innovate.model;

import com.miriria.base_self_innovate.model.vo.ConfigVo;
import com.miriria.base_self_innovate.model.vo.SwitchVo;
import com.miriria.base_self_innovate.model.vo.UserTokenVo;
import com.miriria.base_self_innovate.model.vo.UserVo;

/**
 * The session: the signed-in user, their token, the config, the switches and the freeze flag. An
 * empty one means nobody is signed in.
 */
public class LoginResponse {
    private UserVo userVo;
    private UserTokenVo userTokenVo;
    private ConfigVo configVo;
    private SwitchVo switchVo;
    private boolean freeze;

    public UserVo getUserVo() {
        return userVo;
    }

    public UserTokenVo getUserTokenVo() {
        return userTokenVo;
    }

    public ConfigVo getConfigVo() {
        return configVo;
    }

    public SwitchVo getSwitchVo() {
        return switchVo;
    }

    public boolean isFreeze() {
        return freeze;
    }
}
