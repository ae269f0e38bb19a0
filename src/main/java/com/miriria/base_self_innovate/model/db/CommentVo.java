/*
 * A Realm-persisted comment row with a long id and three strings: face, nick and content. Its
 * getters and setters go through realmGet$/realmSet$ methods, which are the only code touching the
 * fields. The constructor injects the object context first when the instance is a
 * RealmObjectProxy.
 */
package com.miriria.base_self_innovate.model.db;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * 评论
 */
public class CommentVo extends RealmObject {

    public long id;
    public String face;
    public String nick;
    public String content;

    /**
     * A fresh plain instance has id 0 and null strings; nothing here enforces non-empty content or
     * nick.
     */
    public CommentVo() {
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

    public String getFace() {
        return realmGet$face();
    }

    public void setFace(String face) {
        realmSet$face(face);
    }

    public String getNick() {
        return realmGet$nick();
    }

    public void setNick(String nick) {
        realmSet$nick(nick);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public String realmGet$content() {
        return content;
    }

    public String realmGet$face() {
        return face;
    }

    public long realmGet$id() {
        return id;
    }

    public String realmGet$nick() {
        return nick;
    }

    public void realmSet$content(String content) {
        this.content = content;
    }

    public void realmSet$face(String face) {
        this.face = face;
    }

    public void realmSet$id(long id) {
        this.id = id;
    }

    public void realmSet$nick(String nick) {
        this.nick = nick;
    }
}
