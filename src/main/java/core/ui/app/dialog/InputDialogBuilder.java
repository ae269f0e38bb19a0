/*
 * Single-field input dialog built on ChoiceDialogBuilder, with an EditText as the content. The
 * buttons pass the typed text, or a cancel, to an optional OnInputListener before the base class
 * dismisses the dialog.
 */
package core.ui.app.dialog;

import android.content.Context;
import android.widget.EditText;

import com.teldezo.wscxz.base.BaseDialog;
import com.teldezo.wscxz.base.ChoiceDialogBuilder;

/**
 * Asks for one line of text; confirm hands it to the listener.
 */
public class InputDialogBuilder extends ChoiceDialogBuilder<InputDialogBuilder> {
    private final EditText input;
    private OnInputListener listener;

    public InputDialogBuilder(Context context) {
        super(context);
        input = new EditText(context);
        setContent(input);
    }

    /**
     * Sets the field's starting text. Unlike the inherited setContent(View), it keeps the same
     * EditText in place.
     */
    public InputDialogBuilder setContent(CharSequence text) {
        input.setText(text);
        return this;
    }

    public InputDialogBuilder setHint(CharSequence hint) {
        input.setHint(hint);
        return this;
    }

    public InputDialogBuilder setListener(OnInputListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onConfirm(BaseDialog dialog) {
        // With no listener set, both buttons still close the dialog; nothing is reported.
        if (listener != null) {
            listener.onConfirm(dialog, input.getText().toString());
        }
    }

    @Override
    protected void onCancel(BaseDialog dialog) {
        if (listener != null) {
            listener.onCancel(dialog);
        }
    }
}
