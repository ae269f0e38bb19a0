/*
 * Fills and clears the three TextView fields of a PPDialog. The constructor looks each one up by
 * id in the source view, and unbind nulls them and detaches the target.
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
 * Class: PPDialog_ViewBinding
 */
public class PPDialog_ViewBinding implements Unbinder {
    public PPDialog target;

    @UiThread
    public PPDialog_ViewBinding(PPDialog target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing from source, naming the field in the message.
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
        target.dismissTv = Utils.findRequiredViewAsType(source, R.id.dismissTv, "field 'dismissTv'", TextView.class);
        target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirmTv, "field 'confirmTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PPDialog target = this.target;
        // A second unbind fails here, because target is cleared before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentTv = null;
        target.dismissTv = null;
        target.confirmTv = null;
    }
}
