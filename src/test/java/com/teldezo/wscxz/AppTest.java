/*
 * Base class for end-to-end Robolectric tests that drive the app's screens as a user would. Before
 * each test it starts a BackendServer and points AppConfig at its URL. After each test it stops
 * the server and unregisters any screens still open from EventBus. The helpers all step the main
 * looper: waitUntil polls a condition while advancing time, and startNext takes the next started
 * Intent and builds its activity. signIn chains the splash, login and home screens, so subclasses
 * begin on an open HomeActivity.
 */
package com.teldezo.wscxz;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.bar.TitleBar;
import com.miriria.module_login_register.activity.LoginActivity;
import com.teldezo.wscxz.activity.HomeActivity;
import com.teldezo.wscxz.activity.SplashActivity;
import com.mgielxsoit.yvfkpos.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.activity.ActivityTracker;
import backend.BackendServer;
import lib.app.core.aop.SingleClickAspect;
import lib.base.core.config.AppConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app from its launcher against the backend stand-in, as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Assigned anew in startBackend before every test; subclasses read recorded requests and
     * stored users from it.
     */
    protected BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // The port is given as 0, so the URL is read back from the server rather than built here.
        backend = BackendServer.start(0);
        AppConfig.baseUrl = backend.getUrl();
        // Set together with the new baseUrl, because each test's server has its own URL.
        AppConfig.rebuildApi = true;
        // each test is a new run of the app; a click of an earlier test is not a repeat
        SingleClickAspect.setLastClickTime(SingleClickAspect.aspectOf(), 0);
    }

    @After
    public void stopBackend() {
        backend.stop();
        // the screens this test left open hear no events of the next one
        for (Activity screen : new java.util.ArrayList<>(ActivityTracker.getInstance().activities.values())) {
            if (EventBus.getDefault().isRegistered(screen)) {
                EventBus.getDefault().unregister(screen);
            }
        }
    }

    /** Runs the main looper until the condition holds. */
    protected static void waitUntil(BooleanSupplier condition) {
        // Allows ten seconds of wall time. Each pass advances the main looper by 16 ms of
        // simulated time and sleeps 10 ms, so work on other threads, such as network calls, can
        // finish.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final idle runs whatever work was posted by the change that made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the app started, which must be of the given class, set up. */
    protected static <T extends Activity> T startNext(Class<T> type) {
        // A one-element array lets the lambda keep the Intent it found, since a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // Intents are taken in start order, so if the app starts an unexpected screen first, this
        // assertion fails.
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        // Builds the activity from the captured Intent so that its extras reach onCreate.
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** Clicks the view as a user does, one frame after the last click. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text the view of that id under root shows. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The title a title bar shows: its middle text. */
    protected static String title(TitleBar bar) {
        // Relies on the title bar's middle text being its second child, at index 1.
        return ((TextView) bar.getChildAt(1)).getText().toString();
    }

    /** The text a toast showed last. */
    protected static String lastToast() {
        // Idles first so that a toast posted to the main looper is shown before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** Starts the app, which shows sign-in, and signs in with the nick. */
    protected HomeActivity signIn(String nick) {
        // The splash screen is expected to start the login screen by itself.
        Robolectric.buildActivity(SplashActivity.class).setup();
        LoginActivity login = startNext(LoginActivity.class);
        ((EditText) login.findViewById(R.id.nickEt)).setText(nick);
        // Clicks without idling; the polling inside startNext runs the looper until the home
        // screen starts.
        login.findViewById(R.id.loginTv).performClick();
        HomeActivity home = startNext(HomeActivity.class);
        assertNotNull(home.findViewById(R.id.homeContainer));
        return home;
    }
}
