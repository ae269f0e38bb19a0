/*
 * Two-button dialog builder over dialog_common. The constructor inflates the layout and wires
 * cancel and confirm so that each first calls the subclass's hook with the dialog and then
 * dismisses it. Subclasses put their own view into the contentFl frame and may rename the buttons.
 */
package com.teldezo.wscxz.base;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mgielxsoit.yvfkpos.R;

/**
 * A dialog with a title, a content view, and cancel and confirm buttons that close it after
 * telling the subclass.
 */
public abstract class ChoiceDialogBuilder<B extends ChoiceDialogBuilder<?>> extends BaseDialog.DialogBuilder<B> {

    public ChoiceDialogBuilder(Context context) {
        super(context);
        setContentView(R.layout.dialog_common);
        // These lambdas run at click time. A subclass's fields, which are set only after super()
        // returns, are therefore ready when onCancel or onConfirm is called.
        setOnClickListener(R.id.cancelTv, (dialog, view) -> {
            onCancel(dialog);
            dialog.dismiss();
        });
        setOnClickListener(R.id.confirmTv, (dialog, view) -> {
            onConfirm(dialog);
            dialog.dismiss();
        });
    }

    protected void setContent(View content) {
        FrameLayout frame = findViewById(R.id.contentFl);
        // Clearing first means a second call replaces the content rather than stacking a new view
        // on the old one.
        frame.removeAllViews();
        frame.addView(content);
    }

    @SuppressWarnings("unchecked")
    public B setTitle(CharSequence title) {
        ((TextView) findViewById(R.id.titleTv)).setText(title);
        return (B) this;
    }

    @SuppressWarnings("unchecked")
    public B setConfirm(CharSequence text) {
        ((TextView) findViewById(R.id.confirmTv)).setText(text);
        return (B) this;
    }

    @SuppressWarnings("unchecked")
    public B setCancel(CharSequence text) {
        ((TextView) findViewById(R.id.cancelTv)).setText(text);
        return (B) this;
    }

    protected abstract void onConfirm(BaseDialog dialog);

    protected abstract void onCancel(BaseDialog dialog);
}
