/*
 * Tracks the app's live activities through the Application lifecycle callbacks. register hooks
 * this singleton into the Application. Creating an activity stores it in a map under a key made
 * from its class name and hash. Creating, starting or resuming an activity marks its key as
 * current. Destroying an activity drops its entry, and clears the current key if it matched.
 * getCurrentActivity looks the current key up in that map, so register must run before any
 * activity is tracked.
 */
package app.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * The field is volatile so that the double-checked locking in getInstance hands a fully built
     * tracker to other threads.
     */
    public volatile static ActivityTracker instance;
    public String currentKey;
    public Application application;
    public final ArrayMap<String, Activity> activities = new ArrayMap<>();

    public static ActivityTracker getInstance() {
        if (instance == null) {
            synchronized (ActivityTracker.class) {
                if (instance == null) {
                    instance = new ActivityTracker();
                }
            }
        }
        return instance;
    }

    public void register(Application application) {
        this.application = application;

        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        currentKey = keyOf(activity);
        activities.put(keyOf(activity), activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentKey = keyOf(activity);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentKey = keyOf(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        activities.remove(keyOf(activity));
        // The current key is cleared only when it matches, so destroying an older activity behind
        // the foreground one leaves the current key in place.
        if (keyOf(activity).equals(currentKey)) {
            currentKey = null;
        }
    }

    public Activity getCurrentActivity() {
        // Returns null when currentKey is null or no longer has an entry in the map.
        return activities.get(currentKey);
    }

    // Key made of the class name and the hex hash code of the instance
    public static String keyOf(Object object) {
        return object.getClass().getName() + Integer.toHexString(object.hashCode());
    }
}
