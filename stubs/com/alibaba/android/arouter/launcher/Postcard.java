/*
 * Stand-in for ARouter's Postcard: a route's path and the extras to start it with.
 */
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.io.Serializable;

public class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();

    Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtras() {
        return extras;
    }

    public Postcard withLong(String key, long value) {
        extras.putLong(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withSerializable(String key, Serializable value) {
        extras.putSerializable(key, value);
        return this;
    }

    public Object navigation() {
        return navigation(null);
    }

    public Object navigation(Context context) {
        ARouter.getInstance().navigation(context, this, -1);
        // Always null, as ARouter returns for activities; for fragment or provider routes ARouter
        // returns an instance, which this stub never makes.
        return null;
    }

    public void navigation(Activity activity, int requestCode) {
        ARouter.getInstance().navigation(activity, this, requestCode);
    }
}
