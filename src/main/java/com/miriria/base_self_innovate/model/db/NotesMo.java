/*
 * A Realm-persisted note record. It holds an id and an author userId, cover, title and content
 * strings, and three fixed image slots. It also holds int counters for looks, likes and comments,
 * plus two per-record flags, look and like. Getters and setters forward to realmGet$/realmSet$,
 * which alone read and write the public fields. The constructor injects the object context when
 * the instance is a RealmObjectProxy.
 */
package com.miriria.base_self_innovate.model.db;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class NotesMo extends RealmObject {
    public long id;
    public long userId;
    public String cover;
    //标题
    public String title;
    //内容
    public String content;
    //图片
    public String img1,img2,img3;
    //游览
    public int  looks;
    //点赞
    public int  likes;
    //评论
    public int  comment;
    //是否已游览
    public boolean look;
    //是否已点赞
    public boolean like;

    /**
     * A plain instance has every counter at 0, both flags false and every string null.
     */
    public NotesMo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The look flag and the looks counter are separate: setLook(true) leaves looks unchanged, so
     * callers must update both.
     */
    public boolean isLook() {
        return realmGet$look();
    }

    public void setLook(boolean look) {
        realmSet$look(look);
    }

    /**
     * setLike does not change likes, so callers keep the two in step. For example, marking as
     * liked a note that has 4 likes needs both setLike(true) and setLikes(5).
     */
    public boolean isLike() {
        return realmGet$like();
    }

    public void setLike(boolean like) {
        realmSet$like(like);
    }

    public long getUserId() {
        return realmGet$userId();
    }

    public void setUserId(long userId) {
        realmSet$userId(userId);
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public String getCover() {
        return realmGet$cover();
    }

    public void setCover(String cover) {
        realmSet$cover(cover);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    /**
     * The images are three fixed slots, not a list; an absent image is a null slot.
     */
    public String getImg1() {
        return realmGet$img1();
    }

    public void setImg1(String img1) {
        realmSet$img1(img1);
    }

    public String getImg2() {
        return realmGet$img2();
    }

    public void setImg2(String img2) {
        realmSet$img2(img2);
    }

    public String getImg3() {
        return realmGet$img3();
    }

    public void setImg3(String img3) {
        realmSet$img3(img3);
    }

    /**
     * The counters are ints with no bounds check, so setLooks(getLooks() + 1) at Integer.MAX_VALUE
     * wraps to a negative value.
     */
    public int getLooks() {
        return realmGet$looks();
    }

    public void setLooks(int looks) {
        realmSet$looks(looks);
    }

    public int getLikes() {
        return realmGet$likes();
    }

    public void setLikes(int likes) {
        realmSet$likes(likes);
    }

    /**
     * comment holds a count, not comment text; the text lives in CommentVo rows.
     */
    public int getComment() {
        return realmGet$comment();
    }

    public void setComment(int comment) {
        realmSet$comment(comment);
    }

    public int realmGet$comment() {
        return comment;
    }

    public String realmGet$content() {
        return content;
    }

    public String realmGet$cover() {
        return cover;
    }

    public long realmGet$id() {
        return id;
    }

    public String realmGet$img1() {
        return img1;
    }

    public String realmGet$img2() {
        return img2;
    }

    public String realmGet$img3() {
        return img3;
    }

    public boolean realmGet$like() {
        return like;
    }

    public int realmGet$likes() {
        return likes;
    }

    public boolean realmGet$look() {
        return look;
    }

    public int realmGet$looks() {
        return looks;
    }

    public String realmGet$title() {
        return title;
    }

    public long realmGet$userId() {
        return userId;
    }

    public void realmSet$comment(int comment) {
        this.comment = comment;
    }

    public void realmSet$content(String content) {
        this.content = content;
    }

    public void realmSet$cover(String cover) {
        this.cover = cover;
    }

    public void realmSet$id(long id) {
        this.id = id;
    }

    public void realmSet$img1(String img1) {
        this.img1 = img1;
    }

    public void realmSet$img2(String img2) {
        this.img2 = img2;
    }

    public void realmSet$img3(String img3) {
        this.img3 = img3;
    }

    public void realmSet$like(boolean like) {
        this.like = like;
    }

    public void realmSet$likes(int likes) {
        this.likes = likes;
    }

    public void realmSet$look(boolean look) {
        this.look = look;
    }

    public void realmSet$looks(int looks) {
        this.looks = looks;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    public void realmSet$userId(long userId) {
        this.userId = userId;
    }
}
