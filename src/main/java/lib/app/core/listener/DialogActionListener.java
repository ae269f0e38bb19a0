/*
 * Reacts to a dialog's two answers: confirm shows a short toast from a string resource, using the
 * stored activity as its context, and cancel does nothing.
 */
package lib.app.core.listener;

import android.app.Activity;
import android.widget.Toast;

import com.mgielxsoit.yvfkpos.R;
import com.teldezo.wscxz.base.BaseDialog;

/**
 * The report confirmation's answer: confirming tells the user the report is made; cancelling does
 * nothing.
 */
public class DialogActionListener {
    private final Activity activity;

    public DialogActionListener(Activity activity) {
        this.activity = activity;
    }

    public void onConfirm(BaseDialog dialog) {
        Toast.makeText(activity, R.string.chat_report_done, Toast.LENGTH_SHORT).show();
    }

    public void onCancel(BaseDialog dialog) {
    }
}
