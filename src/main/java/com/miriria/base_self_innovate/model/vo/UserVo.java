/*
 * Parsed from backend JSON and read by CommonParams, the login flow and the partner list.
 * AppData.keepUser stores it as a database row, which the login flow and the chat then find by
 * userId.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * A user as the backend describes one.
 */
public class UserVo {
    private long userId;
    private String nick;
    private String face;
    private int age;
    private int sex;
    private String city;
    /**
     * An identifier separate from userId, kept as text.
     */
    private String imId;
    private int vip;
    private long vipEndTime;

    public long getUserId() {
        return userId;
    }

    public String getNick() {
        return nick;
    }

    public String getFace() {
        return face;
    }

    public int getAge() {
        return age;
    }

    public int getSex() {
        return sex;
    }

    public String getCity() {
        return city;
    }

    public String getImId() {
        return imId;
    }

    public int getVip() {
        return vip;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }
}
