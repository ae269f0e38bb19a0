/*
 * Binds and clears the single RecyclerView field of an AssistantFragment. The constructor looks up
 * aRlv in the source view, and unbind sets it back to null.
 */
package com.teldezo.wscxz.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mgielxsoit.yvfkpos.R;

/**
 * Class: AssistantFragment_ViewBinding
 */
public class AssistantFragment_ViewBinding implements Unbinder {
    public AssistantFragment target;

    @UiThread
    public AssistantFragment_ViewBinding(AssistantFragment target, View source) {
        this.target = target;

        // Throws if the layout has no aRlv view or if that view is not a RecyclerView.
        target.aRlv = Utils.findRequiredViewAsType(source, R.id.aRlv, "field 'aRlv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssistantFragment target = this.target;
        // Throws on a second unbind, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.aRlv = null;
    }
}
