/*
 * A Realm-persisted follow relation from userId to toUserId with a boolean follow flag, so a row
 * can hold false rather than being removed. Accessors forward to realmGet$/realmSet$, and a
 * RealmObjectProxy instance gets its object context injected in the constructor.
 */
package com.miriria.base_self_innovate.model.db;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class FollowMo extends RealmObject {
    public long userId;
    public long toUserId;
    public boolean follow;

    /**
     * Nothing here stops userId from equalling toUserId, and nothing prevents duplicate pairs.
     */
    public FollowMo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getUserId() {
        return realmGet$userId();
    }

    public void setUserId(long userId) {
        realmSet$userId(userId);
    }

    public long getToUserId() {
        return realmGet$toUserId();
    }

    public void setToUserId(long toUserId) {
        realmSet$toUserId(toUserId);
    }

    public boolean isFollow() {
        return realmGet$follow();
    }

    public void setFollow(boolean follow) {
        realmSet$follow(follow);
    }

    public boolean realmGet$follow() {
        return follow;
    }

    public long realmGet$toUserId() {
        return toUserId;
    }

    public long realmGet$userId() {
        return userId;
    }

    public void realmSet$follow(boolean follow) {
        this.follow = follow;
    }

    public void realmSet$toUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    public void realmSet$userId(long userId) {
        this.userId = userId;
    }
}
