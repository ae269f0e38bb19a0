/*
 * Answers from a text-input dialog: confirm with the entered text, or cancel.
 */
package core.ui.app.dialog;

import com.teldezo.wscxz.base.BaseDialog;

public interface OnInputListener {
    void onConfirm(BaseDialog dialog, String text);

    void onCancel(BaseDialog dialog);
}
