/*
 * Checks the tracker's current activity under Robolectric. It must follow the latest created
 * activity, stay the same when another activity is destroyed, and become null once every tracked
 * activity is gone.
 */
package app.activity;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {
    @Test
    public void followsActivitiesThroughTheirLifecycle() {
        ActivityTracker tracker = new ActivityTracker();
        tracker.register(RuntimeEnvironment.getApplication());

        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        assertSame(first.get(), tracker.getCurrentActivity());
        // This activity is only created, not resumed, yet it must already be the current one.
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).create();
        assertSame(second.get(), tracker.getCurrentActivity());
        // Destroying the older activity must not move the current one back to it.
        first.pause().stop().destroy();
        assertSame(second.get(), tracker.getCurrentActivity());
        second.start().resume();
        assertSame(second.get(), tracker.getCurrentActivity());
        second.pause().stop().destroy();
        assertNull(tracker.getCurrentActivity());
    }
}
