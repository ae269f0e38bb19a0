/*
 * Adds all five tab fragments to one container at start, hidden, then switches among them by show
 * and hide, so each keeps its state. TABS and fragments are parallel arrays: index i of one
 * matches index i of the other, and switchTab colours the tab labels to match. An EventBus
 * subscription, held from initView to onDestroy, shows or hides the message red dot.
 */
package com.teldezo.wscxz.activity;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.base.common.util.MessageEvent;
import com.mgielxsoit.yvfkpos.R;
import com.teldezo.wscxz.common.MyActivity;
import com.teldezo.wscxz.fragment.AssistantFragment;
import com.teldezo.wscxz.fragment.MessageFragment;
import com.teldezo.wscxz.fragment.MineFragment;
import com.teldezo.wscxz.fragment.NecessityFragment;
import com.teldezo.wscxz.fragment.NotesFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The home screen: five tabs, one shown at a time. The message tab wears a red dot while there is
 * something unread.
 */
public class HomeActivity extends MyActivity {
    public static final String SHOW_MESSAGE_RED = "com.tongda.tcrl.SHOW_MESSAGE_RED";
    /**
     * The order must match fragments below; switchTab and onClick use the same index for both.
     */
    private static final int[] TABS = {R.id.tab_necessity, R.id.tab_assistant, R.id.tab_notes, R.id.tab_message, R.id.tab_mine};

    public final Fragment[] fragments = {NecessityFragment.newInstance(), new AssistantFragment(),
            NotesFragment.newInstance(), new MessageFragment(), MineFragment.newInstance()};

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        setOnClickListener(TABS);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(R.id.homeContainer, fragment).hide(fragment);
        }
        // commitNow adds the fragments synchronously, so switchTab can show one straight away.
        transaction.commitNow();
        switchTab(0);
        EventBus.getDefault().register(this);
    }

    public void switchTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            ((TextView) findViewById(TABS[i])).setTextColor(ContextCompat.getColor(this, i == index ? R.color.tab_selected : R.color.tab_normal));
        }
        // Example: switchTab(3) shows the message fragment, hides the other four and colours only
        // the fourth tab label as selected.
        transaction.commitNow();
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < TABS.length; i++) {
            // A click matching none of the tab ids changes nothing.
            if (TABS[i] == v.getId()) {
                switchTab(i);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (SHOW_MESSAGE_RED.equals(event.getTag())) {
            // Only a value equal to Boolean.TRUE shows the dot; false, null or any other value
            // hides it.
            findViewById(R.id.msgRedDot).setVisibility(Boolean.TRUE.equals(event.getValue()) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
