/*
 * A dialog on the hint layout showing a title and a contact string; its confirm button, relabelled
 * as a copy button, hands the contact string to the listener and then closes the dialog.
 */
package com.lj.module_shop.dialog;

import android.content.Context;
import android.widget.TextView;

import com.lj.module_shop.R;
import com.teldezo.wscxz.base.BaseDialog;

/**
 * Shows how to reach customer service: a title and the contact, with a button that copies it.
 */
public class ConnectDlg extends BaseDialog {
    public interface OnCopyListener {
        void onCopy(String content);
    }

    public ConnectDlg(Context context, String title, final String content, boolean cancelable, final OnCopyListener listener) {
        super(context);
        setContentView(R.layout.dialog_hint);
        // With false the back key no longer closes it, leaving the copy button.
        setCancelable(cancelable);
        ((TextView) findViewById(R.id.titleTv)).setText(title);
        ((TextView) findViewById(R.id.contentTv)).setText(content);
        TextView copy = findViewById(R.id.confirmTv);
        copy.setText(R.string.connect_copy);
        copy.setOnClickListener(v -> {
            // Receives the content given at construction; dismiss comes after the listener
            // returns.
            listener.onCopy(content);
            dismiss();
        });
    }
}
