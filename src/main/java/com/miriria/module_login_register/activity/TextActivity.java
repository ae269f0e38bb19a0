/*
 * Picks the text by the int extra named type. Exactly 1 gives the privacy policy, and every other
 * value gives the user agreement.
 */
package com.miriria.module_login_register.activity;

import com.mgielxsoit.yvfkpos.R;
import com.teldezo.wscxz.activity.InfoActivity;

/**
 * The user agreement (type 0) or the privacy policy (type 1).
 */
public class TextActivity extends InfoActivity {
    @Override
    public void initView() {
        if (getInt("type") == 1) {
            show(R.string.privacy_policy, R.string.privacy_policy_text);
        } else {
            show(R.string.user_agreement, R.string.user_agreement_text);
        }
    }
}
