/*
 * AppCompatDialog with a fluent builder. The builder inflates a content layout and wires click
 * listeners onto its views. create makes the dialog once and reuses it after that. The B type
 * parameter lets subclass setters return the subclass type.
 */
package com.teldezo.wscxz.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

/**
 * A dialog built by a DialogBuilder from a layout and click listeners on its views.
 */
public class BaseDialog extends AppCompatDialog {

    public interface DialogClickListener<V extends View> {
        void onClick(BaseDialog dialog, V view);
    }

    public BaseDialog(Context context) {
        super(context);
    }

    @SuppressWarnings("unchecked")
    public static class DialogBuilder<B extends DialogBuilder<?>> {
        private final Context context;
        private BaseDialog dialog;
        /**
         * Must be set by setContentView before findViewById or setOnClickListener, since both read
         * it.
         */
        private View contentView;

        public DialogBuilder(Context context) {
            this.context = context;
        }

        public B setContentView(int layoutId) {
            contentView = LayoutInflater.from(context).inflate(layoutId, null);
            return (B) this;
        }

        public <V extends View> V findViewById(int id) {
            return contentView.findViewById(id);
        }

        public B setOnClickListener(int id, final DialogClickListener listener) {
            final View view = contentView.findViewById(id);
            // The listener reads the dialog field when clicked, not when registered. It therefore
            // receives the dialog made by create, even though it was registered before that dialog
            // existed.
            view.setOnClickListener(v -> listener.onClick(dialog, view));
            return (B) this;
        }

        public BaseDialog create() {
            if (dialog == null) {
                dialog = new BaseDialog(context);
                dialog.setContentView(contentView);
            }
            return dialog;
        }

        public BaseDialog show() {
            BaseDialog shown = create();
            shown.show();
            return shown;
        }
    }
}
