/*
 * Sets up the process-wide services once in onCreate, before any activity starts, and keeps the
 * application context in a static field for helpers such as CommonParams that have no Context of
 * their own.
 */
package com.miriria.base_self_innovate.base_;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

import app.activity.ActivityTracker;
import io.realm.Realm;

/**
 * The app's Application: opens the database, reads the routes and follows the activities.
 */
public class BaseApplication extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Realm.init(this);
        ARouter.init(this);
        ActivityTracker.getInstance().register(this);
    }
}
