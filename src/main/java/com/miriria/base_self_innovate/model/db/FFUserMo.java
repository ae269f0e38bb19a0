/*
 * A Realm-persisted user profile. It holds a userId, sex and age as ints, nick, face and city
 * strings, and two flags, master and login. Getters and setters, is-prefixed for the two booleans,
 * forward to realmGet$/realmSet$ methods, the only code reading or writing the public fields. A
 * RealmObjectProxy instance has realm$injectObjectContext called in the constructor before use.
 */
package com.miriria.base_self_innovate.model.db;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class FFUserMo extends RealmObject {
    public long userId;
    //昵称
    public String nick;
    //性别
    public int sex;
    //头像
    public String face;
    //地区
    public String city;
    //年龄
    public int age;
    //是否是达人
    public boolean master;
    //是否已登陆
    public boolean login;

    /**
     * A plain instance starts with both flags false and age and sex at 0, so an unset profile
     * reads as not logged in and not master.
     */
    public FFUserMo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public boolean isMaster() {
        return realmGet$master();
    }

    public void setMaster(boolean master) {
        realmSet$master(master);
    }

    /**
     * Login state is kept per record; nothing here ensures that only one user is marked as logged
     * in.
     */
    public boolean isLogin() {
        return realmGet$login();
    }

    public void setLogin(boolean login) {
        realmSet$login(login);
    }

    public long getUserId() {
        return realmGet$userId();
    }

    public void setUserId(long userId) {
        realmSet$userId(userId);
    }

    public String getNick() {
        return realmGet$nick();
    }

    public void setNick(String nick) {
        realmSet$nick(nick);
    }

    /**
     * Sex is a raw int; no value mapping or range check happens here.
     */
    public int getSex() {
        return realmGet$sex();
    }

    public void setSex(int sex) {
        realmSet$sex(sex);
    }

    public String getFace() {
        return realmGet$face();
    }

    public void setFace(String face) {
        realmSet$face(face);
    }

    public String getCity() {
        return realmGet$city();
    }

    public void setCity(String city) {
        realmSet$city(city);
    }

    /**
     * Age accepts any int, negatives included.
     */
    public int getAge() {
        return realmGet$age();
    }

    public void setAge(int age) {
        realmSet$age(age);
    }

    public int realmGet$age() {
        return age;
    }

    public String realmGet$city() {
        return city;
    }

    public String realmGet$face() {
        return face;
    }

    public boolean realmGet$login() {
        return login;
    }

    public boolean realmGet$master() {
        return master;
    }

    public String realmGet$nick() {
        return nick;
    }

    public int realmGet$sex() {
        return sex;
    }

    public long realmGet$userId() {
        return userId;
    }

    public void realmSet$age(int age) {
        this.age = age;
    }

    public void realmSet$city(String city) {
        this.city = city;
    }

    public void realmSet$face(String face) {
        this.face = face;
    }

    public void realmSet$login(boolean login) {
        this.login = login;
    }

    public void realmSet$master(boolean master) {
        this.master = master;
    }

    public void realmSet$nick(String nick) {
        this.nick = nick;
    }

    public void realmSet$sex(int sex) {
        this.sex = sex;
    }

    public void realmSet$userId(long userId) {
        this.userId = userId;
    }
}
