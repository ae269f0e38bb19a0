/*
 * Confirmation dialog built directly on dialog_common, with a title and the logoff text in the
 * content frame. Cancel only closes it; confirm closes it and then calls the listener.
 */
package com.teldezo.wscxz.dialog;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mgielxsoit.yvfkpos.R;
import com.teldezo.wscxz.base.BaseDialog;

/**
 * Asks before the account is cancelled; confirm tells the listener.
 */
public class CancellationDlg extends BaseDialog {
    public interface OnConfirmListener {
        void onConfirm();
    }

    public CancellationDlg(Context context, OnConfirmListener listener) {
        super(context);
        setContentView(R.layout.dialog_common);
        ((TextView) findViewById(R.id.titleTv)).setText(R.string.logoff_title);
        TextView text = new TextView(context);
        text.setText(R.string.logoff_text);
        ((FrameLayout) findViewById(R.id.contentFl)).addView(text);
        findViewById(R.id.cancelTv).setOnClickListener(v -> dismiss());
        findViewById(R.id.confirmTv).setOnClickListener(v -> {
            // The dialog closes before the listener runs, so whatever the listener shows next is
            // not covered by it.
            dismiss();
            listener.onConfirm();
        });
    }
}
