/*
 * Keeps the signed-in state in two stores: the session and the config go as JSON strings into one
 * private preferences file, and users are Realm rows in the default instance. The getters never
 * return null, because whenever JsonUtil.fromJson gives null they build an empty object, so
 * callers can chain getters directly. keepUser and getCurrentUser share the FFUserMo table: the
 * first adds rows keyed by userId, the second finds the one whose login flag is set.
 */
package com.common.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.db.FFUserMo;
import com.miriria.base_self_innovate.model.vo.UserVo;

import app.util.JsonUtil;
import io.realm.Realm;

/**
 * The signed-in user and the session. The session (LoginResponse) and the loaded config are kept
 * as JSON in the app's preferences; the user is the FFUserMo row whose login flag is set.
 */
public class AppData {
    private static final String PREFS = "app_data";
    private static final String SESSION = "session";
    private static final String CONFIG = "config";

    /**
     * Looked up on every call through the application context, so it works when no screen is open.
     */
    private static SharedPreferences prefs() {
        return BaseApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static LoginResponse getSession() {
        LoginResponse session = JsonUtil.fromJson(prefs().getString(SESSION, null), LoginResponse.class);
        // An empty LoginResponse comes back when nothing is stored, so CommodityActivity can call
        // getConfigVo on it without a null check.
        return session == null ? new LoginResponse() : session;
    }

    public static void saveLoginResponse(LoginResponse session) {
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // a getSession right after already reads the new session.
        prefs().edit().putString(SESSION, JsonUtil.toJson(session)).apply();
    }

    public static ConfigResponse getConfig() {
        ConfigResponse config = JsonUtil.fromJson(prefs().getString(CONFIG, null), ConfigResponse.class);
        return config == null ? new ConfigResponse() : config;
    }

    public static void saveConfig(ConfigResponse config) {
        prefs().edit().putString(CONFIG, JsonUtil.toJson(config)).apply();
    }

    /** Keeps another user as a row, so that the chat finds them; an existing row stays. */
    public static void keepUser(UserVo vo) {
        Realm realm = Realm.getDefaultInstance();
        // Deduplicates by userId: if a row with that id exists, nothing is written, so an existing
        // row's nick, face and other fields are not refreshed from vo.
        if (realm.where(FFUserMo.class).equalTo("userId", vo.getUserId()).findFirst() != null) {
            return;
        }
        // Creating and filling the row in one transaction means other readers only ever see it
        // with all six fields set.
        realm.beginTransaction();
        FFUserMo user = realm.createObject(FFUserMo.class);
        user.setUserId(vo.getUserId());
        user.setNick(vo.getNick());
        user.setFace(vo.getFace());
        user.setAge(vo.getAge());
        user.setSex(vo.getSex());
        user.setCity(vo.getCity());
        realm.commitTransaction();
    }

    /** The signed-in user's row, or null when nobody is signed in. */
    public static FFUserMo getCurrentUser() {
        return Realm.getDefaultInstance().where(FFUserMo.class).equalTo("login", true).findFirst();
    }
}
