/*
 * Builds the parameter maps that requests attach: app and device fields for every call, and the
 * session's user id and token for calls made as the signed-in user. Each call returns a new
 * HashMap, so a caller may add to it without affecting others.
 */
package com.miriria.base_self_innovate.base_network;

import com.base.common.util.AppInfoUtil;
import com.base.common.util.DeviceUtil;
import com.base.common.util.OsType;
import com.common.app.util.AppData;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.LoginResponse;

import java.util.HashMap;
import java.util.Map;

public class CommonParams {
    /** The app and device fields every request carries. */
    public static Map<String, String> commonParam() {
        Map<String, String> params = new HashMap<>();
        // Reads through BaseApplication's stored context, so this works only after
        // BaseApplication.onCreate has run.
        params.put("packName", AppInfoUtil.getPackageName(BaseApplication.getContext()));
        params.put("appVersion", AppInfoUtil.getVersionName(BaseApplication.getContext()));
        params.put("appChannel", DeviceUtil.getChannel(BaseApplication.getContext()));
        // The enum's value becomes text by concatenation with an empty string.
        params.put("os", OsType.ANDROID.getValue() + "");
        params.put("deviceType", DeviceUtil.getDeviceType());
        return params;
    }

    /** The signed-in user's userId and token. */
    public static Map<String, String> userInfo() {
        // Expects a signed-in session whose user and token objects are both present.
        LoginResponse session = AppData.getSession();
        Map<String, String> params = new HashMap<>();
        params.put("userId", "" + session.getUserVo().getUserId());
        params.put("token", session.getUserTokenVo().getToken());
        return params;
    }
}
