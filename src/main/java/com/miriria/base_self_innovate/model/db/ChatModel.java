/*
 * A Realm-persisted chat row with an id, a chatId, the owning userId, text content and a
 * createTime long. Getters and setters forward to realmGet$/realmSet$ methods, which are the only
 * code reading or writing the public fields. For a RealmObjectProxy instance, the constructor
 * calls realm$injectObjectContext.
 */
package com.miriria.base_self_innovate.model.db;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class ChatModel extends RealmObject {
    public long id;
    public long chatId;//此条信息的id
    public long userId;
    public String content;
    public long createTime;

    /**
     * A plain instance keeps field defaults: the ids and createTime are 0 and content is null
     * until set.
     */
    public ChatModel() {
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

    public long getChatId() {
        return realmGet$chatId();
    }

    public void setChatId(long chatId) {
        realmSet$chatId(chatId);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    /**
     * createTime is a bare long; whoever writes it sets its unit and epoch, and nothing here
     * checks them.
     */
    public long getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(long createTime) {
        realmSet$createTime(createTime);
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public long realmGet$chatId() {
        return chatId;
    }

    public String realmGet$content() {
        return content;
    }

    public long realmGet$createTime() {
        return createTime;
    }

    public long realmGet$id() {
        return id;
    }

    public long realmGet$userId() {
        return userId;
    }

    public void realmSet$chatId(long chatId) {
        this.chatId = chatId;
    }

    public void realmSet$content(String content) {
        this.content = content;
    }

    public void realmSet$createTime(long createTime) {
        this.createTime = createTime;
    }

    public void realmSet$id(long id) {
        this.id = id;
    }

    public void realmSet$userId(long userId) {
        this.userId = userId;
    }
}
