/*
 * Signs users out locally in one realm transaction, then clears the IM manager's state.
 */
package com.base.app.util;

import com.miriria.base_self_innovate.model.db.FFUserMo;
import com.tencent.imsdk.TIMManager;

import io.realm.Realm;

/**
 * Ends the signed-in user's session on this device: their row is no longer the signed-in one and
 * the IM conversations are dropped.
 */
public class SessionUtil {
    public static void clear() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Every row flagged login is reset, so several signed-in rows are all cleared. The writes
        // must sit between beginTransaction and commitTransaction.
        for (FFUserMo user : realm.where(FFUserMo.class).equalTo("login", true).findAll()) {
            user.setLogin(false);
        }
        realm.commitTransaction();
        TIMManager.getInstance().clear();
    }
}
