/*
 * Shows the scenic title and text through InfoActivity's show and does nothing else.
 */
package com.teldezo.wscxz.activity;

import com.mgielxsoit.yvfkpos.R;

/**
 * 景点推荐: recommended sights by city.
 */
public class ScenicActivity extends InfoActivity {
    @Override
    public void initView() {
        show(R.string.scenic_title, R.string.scenic_text);
    }
}
