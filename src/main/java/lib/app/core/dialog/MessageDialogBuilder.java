/*
 * Builds a choice dialog whose content is one TextView holding the message, and passes the base
 * builder's confirm and cancel hooks on to an optional DialogActionListener.
 */
package lib.app.core.dialog;

import android.content.Context;
import android.widget.TextView;

import com.teldezo.wscxz.base.BaseDialog;
import com.teldezo.wscxz.base.ChoiceDialogBuilder;

import lib.app.core.listener.DialogActionListener;

/**
 * Asks the user to confirm a message.
 */
public class MessageDialogBuilder extends ChoiceDialogBuilder<MessageDialogBuilder> {
    private final TextView message;
    private DialogActionListener listener;

    public MessageDialogBuilder(Context context) {
        super(context);
        message = new TextView(context);
        // The view is installed once here, and setMessage only changes its text, so the message
        // may be set at any point before showing.
        setContent(message);
    }

    public MessageDialogBuilder setMessage(CharSequence text) {
        message.setText(text);
        return this;
    }

    public MessageDialogBuilder setListener(DialogActionListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onConfirm(BaseDialog dialog) {
        // With no listener set, this hook and onCancel do nothing of their own.
        if (listener != null) {
            listener.onConfirm(dialog);
        }
    }

    @Override
    protected void onCancel(BaseDialog dialog) {
        if (listener != null) {
            listener.onCancel(dialog);
        }
    }
}
