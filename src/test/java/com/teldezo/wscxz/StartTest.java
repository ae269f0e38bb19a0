/*
 * Covers sign-in and the home screen's tabs. Signing in stores the user in AppData, and a later
 * splash start goes straight to home. A blank nick is refused with a toast and no stored user.
 * Each tab button shows its fragment at the same index of fragments[], and MessageFragment's
 * posted event drives the red dot on the message tab.
 */
package com.teldezo.wscxz;

import android.view.View;
import android.widget.EditText;

import com.common.app.util.AppData;
import com.miriria.module_login_register.activity.LoginActivity;
import com.teldezo.wscxz.activity.HomeActivity;
import com.teldezo.wscxz.activity.SplashActivity;
import com.teldezo.wscxz.fragment.AssistantFragment;
import com.teldezo.wscxz.fragment.MessageFragment;
import com.teldezo.wscxz.fragment.MineFragment;
import com.teldezo.wscxz.fragment.NecessityFragment;
import com.teldezo.wscxz.fragment.NotesFragment;
import com.mgielxsoit.yvfkpos.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {
    @Test
    public void signInOpensHomeAndTheUserIsKeptForTheNextStart() {
        HomeActivity home = signIn("小周");
        assertEquals("小周", AppData.getCurrentUser().getNick());
        assertTrue(home.fragments[0].isVisible());

        // The stored user sends this second splash start to home rather than login.
        Robolectric.buildActivity(SplashActivity.class).setup();
        startNext(HomeActivity.class);
    }

    @Test
    public void aBlankNickIsRefused() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        LoginActivity login = startNext(LoginActivity.class);
        ((EditText) login.findViewById(R.id.nickEt)).setText("  ");
        // A nick of spaces only counts as blank.
        login.findViewById(R.id.loginTv).performClick();
        assertEquals("昵称不能为空", lastToast());
        assertNull(AppData.getCurrentUser());
    }

    @Test
    public void tabsSwitchAndTheMessageTabShowsItsRedDot() {
        HomeActivity home = signIn("小周");
        Class<?>[] tabs = {NecessityFragment.class, AssistantFragment.class, NotesFragment.class, MessageFragment.class, MineFragment.class};
        int[] ids = {R.id.tab_necessity, R.id.tab_assistant, R.id.tab_notes, R.id.tab_message, R.id.tab_mine};
        for (int i = 0; i < ids.length; i++) {
            home.findViewById(ids[i]).performClick();
            assertTrue(tabs[i].isInstance(home.fragments[i]));
            assertTrue(home.fragments[i].isVisible());
            // Checks that the next tab in the cycle is hidden; after tab_mine at 4, that is
            // fragments[0].
            assertFalse(home.fragments[(i + 1) % ids.length].isVisible());
        }
        // hasUnread is set by hand and the event posted directly, so the dot follows whatever the
        // flag holds when the event is posted.
        View dot = home.findViewById(R.id.msgRedDot);
        ((MessageFragment) home.fragments[3]).hasUnread = true;
        ((MessageFragment) home.fragments[3]).postRedDotEvent();
        assertEquals(View.VISIBLE, dot.getVisibility());
        ((MessageFragment) home.fragments[3]).hasUnread = false;
        ((MessageFragment) home.fragments[3]).postRedDotEvent();
        assertEquals(View.GONE, dot.getVisibility());
    }
}
