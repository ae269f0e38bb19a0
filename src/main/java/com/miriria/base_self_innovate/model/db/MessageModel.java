/*
 * A Realm-persisted row linking userId and toUserId. It carries its own id, a lastChatId, and
 * createTime and updateTime longs. Getters and setters forward to realmGet$/realmSet$, which alone
 * touch the public fields. The constructor injects the object context for RealmObjectProxy
 * instances.
 */
package com.miriria.base_self_innovate.model.db;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class MessageModel extends RealmObject {

    public long id;
    public long lastChatId;
    public long userId;
    public long toUserId;
    public long createTime;
    public long updateTime;

    /**
     * A plain instance starts with every long at 0.
     */
    public MessageModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public long getLastChatId() {
        return realmGet$lastChatId();
    }

    /**
     * lastChatId is a plain long, not a link; nothing here checks that a ChatModel with that
     * chatId exists.
     */
    public void setLastChatId(long lastChatId) {
        realmSet$lastChatId(lastChatId);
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

    public long getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(long createTime) {
        realmSet$createTime(createTime);
    }

    public long getUpdateTime() {
        return realmGet$updateTime();
    }

    /**
     * updateTime is not refreshed automatically. Callers must set it, and nothing keeps it at or
     * after createTime.
     */
    public void setUpdateTime(long updateTime) {
        realmSet$updateTime(updateTime);
    }

    public long realmGet$createTime() {
        return createTime;
    }

    public long realmGet$id() {
        return id;
    }

    public long realmGet$lastChatId() {
        return lastChatId;
    }

    public long realmGet$toUserId() {
        return toUserId;
    }

    public long realmGet$updateTime() {
        return updateTime;
    }

    public long realmGet$userId() {
        return userId;
    }

    public void realmSet$createTime(long createTime) {
        this.createTime = createTime;
    }

    public void realmSet$id(long id) {
        this.id = id;
    }

    public void realmSet$lastChatId(long lastChatId) {
        this.lastChatId = lastChatId;
    }

    public void realmSet$toUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    public void realmSet$updateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void realmSet$userId(long userId) {
        this.userId = userId;
    }
}
