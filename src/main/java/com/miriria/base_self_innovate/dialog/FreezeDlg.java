/*
 * A one-button notice dialog: the passed text fills contentTv, and tapping confirmTv only
 * dismisses it.
 */
package com.miriria.base_self_innovate.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.mgielxsoit.yvfkpos.R;
import com.teldezo.wscxz.base.BaseDialog;

/**
 * Tells the user their account is frozen, with the config's hint.
 */
public class FreezeDlg extends BaseDialog {
    public FreezeDlg(Activity activity, String hint) {
        super(activity);
        // The layout must be set before findViewById can find contentTv and confirmTv.
        setContentView(R.layout.dialog_hint);
        ((TextView) findViewById(R.id.contentTv)).setText(hint);
        findViewById(R.id.confirmTv).setOnClickListener(v -> dismiss());
    }
}
