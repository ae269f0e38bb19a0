/*
 * Receives a DateDialog's outcome: the chosen year, month and day, or a cancel.
 */
package com.lib.app.dialog;

import com.teldezo.wscxz.base.BaseDialog;

public interface DateListener {
    /** month counts from 1. */
    void onDateSelected(BaseDialog dialog, int year, int month, int day);

    void onDateCancel(BaseDialog dialog);
}
