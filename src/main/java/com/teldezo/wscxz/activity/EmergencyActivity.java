/*
 * Fills InfoActivity's title and text from two fixed string resources and does nothing else.
 */
package com.teldezo.wscxz.activity;

import com.mgielxsoit.yvfkpos.R;

/**
 * 紧急求助: the emergency numbers.
 */
public class EmergencyActivity extends InfoActivity {
    @Override
    public void initView() {
        show(R.string.emergency_title, R.string.emergency_text);
    }
}
