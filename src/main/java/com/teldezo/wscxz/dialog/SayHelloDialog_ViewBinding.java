/*
 * Fills and clears the dismissTv and sendTv fields of a SayHelloDialog. The constructor finds each
 * one by id in the source view, and unbind nulls both.
 */
package com.teldezo.wscxz.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mgielxsoit.yvfkpos.R;

/**
 * Class: SayHelloDialog_ViewBinding
 */
public class SayHelloDialog_ViewBinding implements Unbinder {
    public SayHelloDialog target;

    @UiThread
    public SayHelloDialog_ViewBinding(SayHelloDialog target, View source) {
        this.target = target;

        // Both lookups must succeed; a missing id throws, and the message carries the quoted field
        // name.
        target.dismissTv = Utils.findRequiredViewAsType(source, R.id.dismissTv, "field 'dismissTv'", TextView.class);
        target.sendTv = Utils.findRequiredViewAsType(source, R.id.sendTv, "field 'sendTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SayHelloDialog target = this.target;
        // Unbinding twice throws, because the target reference is dropped on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dismissTv = null;
        target.sendTv = null;
    }
}
