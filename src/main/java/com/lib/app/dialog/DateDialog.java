/*
 * A choice dialog whose content is a platform DatePicker; confirm reports the picked date and
 * cancel reports the cancel, each only when a listener is set.
 */
package com.lib.app.dialog;

import android.content.Context;
import android.widget.DatePicker;

import com.teldezo.wscxz.base.BaseDialog;
import com.teldezo.wscxz.base.ChoiceDialogBuilder;

/**
 * Picks a date; confirm hands it to the listener.
 */
public class DateDialog extends ChoiceDialogBuilder<DateDialog> {
    private final DatePicker picker;
    private DateListener listener;

    public DateDialog(Context context) {
        super(context);
        picker = new DatePicker(context);
        setContent(picker);
    }

    public DateDialog setListener(DateListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onConfirm(BaseDialog dialog) {
        if (listener != null) {
            // DatePicker months count from 0, so one is added: January arrives as 1.
            listener.onDateSelected(dialog, picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
        }
    }

    @Override
    protected void onCancel(BaseDialog dialog) {
        if (listener != null) {
            listener.onDateCancel(dialog);
        }
    }
}
