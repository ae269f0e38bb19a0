/*
 * A Realm-persisted trip row for a userId, with start and end times and start and end locations,
 * all stored as strings. Getters and setters forward to realmGet$/realmSet$, which alone touch the
 * public fields. The constructor injects the object context for RealmObjectProxy instances.
 */
package com.miriria.base_self_innovate.model.db;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

//旅行
public class TravelMo extends RealmObject {

    public long userId;
    public String startTime;
    public String endTime;
    public String startLocation;
    public String endLocation;

    /**
     * A plain instance has userId 0 and all four strings null.
     */
    public TravelMo() {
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

    /**
     * The times are strings, so nothing here parses them or checks that endTime falls after
     * startTime.
     */
    public String getStartTime() {
        return realmGet$startTime();
    }

    public void setStartTime(String startTime) {
        realmSet$startTime(startTime);
    }

    public String getEndTime() {
        return realmGet$endTime();
    }

    public void setEndTime(String endTime) {
        realmSet$endTime(endTime);
    }

    /**
     * The locations are free text; no coordinates are stored and no validation is done here.
     */
    public String getStartLocation() {
        return realmGet$startLocation();
    }

    public void setStartLocation(String startLocation) {
        realmSet$startLocation(startLocation);
    }

    public String getEndLocation() {
        return realmGet$endLocation();
    }

    public void setEndLocation(String endLocation) {
        realmSet$endLocation(endLocation);
    }

    public String realmGet$endLocation() {
        return endLocation;
    }

    public String realmGet$endTime() {
        return endTime;
    }

    public String realmGet$startLocation() {
        return startLocation;
    }

    public String realmGet$startTime() {
        return startTime;
    }

    public long realmGet$userId() {
        return userId;
    }

    public void realmSet$endLocation(String endLocation) {
        this.endLocation = endLocation;
    }

    public void realmSet$endTime(String endTime) {
        this.endTime = endTime;
    }

    public void realmSet$startLocation(String startLocation) {
        this.startLocation = startLocation;
    }

    public void realmSet$startTime(String startTime) {
        this.startTime = startTime;
    }

    public void realmSet$userId(long userId) {
        this.userId = userId;
    }
}
