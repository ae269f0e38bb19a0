/*
 * Hosts a fresh MessageFragment in containerFl. It is added with commitNow, so it is in place
 * before initView returns.
 */
package com.teldezo.wscxz.activity;

import com.mgielxsoit.yvfkpos.R;
import com.teldezo.wscxz.common.MyActivity;
import com.teldezo.wscxz.fragment.MessageFragment;

/**
 * The messages tab as a screen of its own.
 */
public class MessageActivity extends MyActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_container;
    }

    @Override
    public void initView() {
        getSupportFragmentManager().beginTransaction().add(R.id.containerFl, new MessageFragment()).commitNow();
    }
}
