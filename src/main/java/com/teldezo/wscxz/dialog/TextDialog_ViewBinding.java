/*
 * Fills and clears the four TextView fields of a TextDialog. The title, content, disagree and
 * agree views are looked up by id in the source view, and unbind reverses that.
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
 * Class: TextDialog_ViewBinding
 */
public class TextDialog_ViewBinding implements Unbinder {
    public TextDialog target;

    @UiThread
    public TextDialog_ViewBinding(TextDialog target, View source) {
        this.target = target;

        // The lookups do not depend on one another, but each throws if its id is absent, so the
        // layout must contain all four views.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
        target.disagreeTv = Utils.findRequiredViewAsType(source, R.id.disagreeTv, "field 'disagreeTv'", TextView.class);
        target.agreeTv = Utils.findRequiredViewAsType(source, R.id.agreeTv, "field 'agreeTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TextDialog target = this.target;
        // Guards against a repeated unbind; afterwards the dialog's four fields are null again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.contentTv = null;
        target.disagreeTv = null;
        target.agreeTv = null;
    }
}
