/*
 * A Realm-persisted record holding two long identifiers (userId and id), a date, a city, a hotel,
 * a spending string, an int weather code and a note. Each public getter and setter delegates to a
 * matching realmGet$/realmSet$ method. Only those methods touch the public fields, so they are the
 * single place where field access is defined for this class. When the instance is a
 * RealmObjectProxy, the constructor first calls realm$injectObjectContext.
 */
package com.miriria.base_self_innovate.model.db;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * 行程助理
 */
public class AssistantMo extends RealmObject {
    //userId
    public long userId;
    //id
    public long id;
    //日期
    public String date;
    //城市
    public String city;
    //酒店
    public String hotel;
    //花费
    public String consumption;
    //天气
    public int weather;
    //笔记
    public String note;

    /**
     * The proxy check runs at construction, so a proxy instance gets its object context injected
     * before any accessor call. A plain instance skips it and keeps Java field defaults (0 and
     * null).
     */
    public AssistantMo() {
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

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    /**
     * The date is a free-form string; nothing here validates, parses or orders it.
     */
    public String getDate() {
        return realmGet$date();
    }

    public void setDate(String date) {
        realmSet$date(date);
    }

    public String getCity() {
        return realmGet$city();
    }

    public void setCity(String city) {
        realmSet$city(city);
    }

    public String getHotel() {
        return realmGet$hotel();
    }

    public void setHotel(String hotel) {
        realmSet$hotel(hotel);
    }

    /**
     * Spending is a String, so this class applies no arithmetic or currency rules to it.
     */
    public String getConsumption() {
        return realmGet$consumption();
    }

    public void setConsumption(String consumption) {
        realmSet$consumption(consumption);
    }

    /**
     * Weather is a raw int code; this class maps no value to a meaning and checks no range.
     */
    public int getWeather() {
        return realmGet$weather();
    }

    public void setWeather(int weather) {
        realmSet$weather(weather);
    }

    public String getNote() {
        return realmGet$note();
    }

    public void setNote(String note) {
        realmSet$note(note);
    }

    /**
     * Reads the public field directly, and getCity returns whatever this method returns.
     */
    public String realmGet$city() {
        return city;
    }

    public String realmGet$consumption() {
        return consumption;
    }

    public String realmGet$date() {
        return date;
    }

    public String realmGet$hotel() {
        return hotel;
    }

    public long realmGet$id() {
        return id;
    }

    public String realmGet$note() {
        return note;
    }

    public long realmGet$userId() {
        return userId;
    }

    public int realmGet$weather() {
        return weather;
    }

    public void realmSet$city(String city) {
        this.city = city;
    }

    public void realmSet$consumption(String consumption) {
        this.consumption = consumption;
    }

    public void realmSet$date(String date) {
        this.date = date;
    }

    public void realmSet$hotel(String hotel) {
        this.hotel = hotel;
    }

    public void realmSet$id(long id) {
        this.id = id;
    }

    public void realmSet$note(String note) {
        this.note = note;
    }

    public void realmSet$userId(long userId) {
        this.userId = userId;
    }

    public void realmSet$weather(int weather) {
        this.weather = weather;
    }
}
