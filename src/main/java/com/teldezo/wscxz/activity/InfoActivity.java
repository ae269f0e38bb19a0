/*
 * Shared by the text screens, which call show from initView with two string resource ids. The
 * title goes to the title bar and the text to infoTv.
 */
package com.teldezo.wscxz.activity;

import android.widget.TextView;

import com.hjq.bar.TitleBar;
import com.mgielxsoit.yvfkpos.R;
import com.teldezo.wscxz.common.MyActivity;

/**
 * A screen that shows one title and one text from string resources.
 */
public abstract class InfoActivity extends MyActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_info;
    }

    public void show(int titleId, int textId) {
        ((TitleBar) findViewById(R.id.titleBar)).setTitle(getString(titleId));
        ((TextView) findViewById(R.id.infoTv)).setText(textId);
    }
}
