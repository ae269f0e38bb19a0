/*
 * Detects the soft keyboard for one activity by listening to global layout changes of its content
 * view and comparing the root view's height with the visible window frame. A gap larger than a
 * quarter of the root height counts as shown, and keyboardShown makes each show or hide reported
 * once per change. It also registers as an application lifecycle callback so that, when its own
 * activity is destroyed, it unregisters both listeners and drops its references.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public final class KeyboardHeightObserver implements ViewTreeObserver.OnGlobalLayoutListener, Application.ActivityLifecycleCallbacks {

    public static KeyboardHeightObserver attach(Activity activity) {
        return new KeyboardHeightObserver(activity);
    }

    public Activity activity;
    public View contentView;
    public KeyboardListener listener;

    public boolean keyboardShown;
    public int statusBarHeight;

    /**
     * All registration happens here, so constructing the object starts observing at once.
     */
    public KeyboardHeightObserver(Activity activity) {
        this.activity = activity;
        this.contentView = activity.findViewById(android.R.id.content);
        this.activity.getApplication().registerActivityLifecycleCallbacks(this);
        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);

        // Looks up the system status_bar_height dimension; if it is not found, statusBarHeight
        // stays 0 and nothing is subtracted later.
        int resourceId = this.activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = this.activity.getResources().getDimensionPixelSize(resourceId);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Callbacks arrive for every activity of the application, so only the observed one
        // triggers cleanup.
        if (this.activity == activity) {
            this.activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            this.activity = null;
            this.contentView = null;
            this.listener = null;
        }
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        // Example: root height 2000 and a visible frame 1100 tall give 900, above 2000 / 4 = 500,
        // so the keyboard counts as shown; outside full screen the listener gets 900 minus the
        // status bar, e.g. 900 - 60 = 840.
        int heightDiff = contentView.getRootView().getHeight() - (r.bottom - r.top);

        if (!keyboardShown && heightDiff > contentView.getRootView().getHeight() / 4) { // check whether keyboard shown or not
            keyboardShown = true;
            if((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != WindowManager.LayoutParams.FLAG_FULLSCREEN){
                if (null != listener) {
                    listener.onKeyboardShown(heightDiff-statusBarHeight); // status bar height will be taken into account
                }
            }else{
                if (null != listener) {
                    listener.onKeyboardShown(heightDiff);
                }
            }

        } else if (keyboardShown && heightDiff < contentView.getRootView().getHeight() / 4) {
            // keyboardShown flips even with no listener set, so a listener set later hears only
            // the next change.
            keyboardShown = false;
            if (null != listener) {
                listener.onKeyboardHidden();
            }
        }
    }

    public void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    public interface KeyboardListener {
        void onKeyboardShown(int keyboardSize);

        void onKeyboardHidden();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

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
}
