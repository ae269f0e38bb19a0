/*
 * Binds NecessityFragment's banner image and route text to the inflated layout, failing on a
 * missing or mistyped view; unbind nulls both fields and throws if the bindings were already
 * cleared.
 */
package com.teldezo.wscxz.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mgielxsoit.yvfkpos.R;

public class NecessityFragment_ViewBinding implements Unbinder {
  public NecessityFragment target;

  @UiThread
  public NecessityFragment_ViewBinding(NecessityFragment target, View source) {
    this.target = target;

    target.topBgIv = Utils.findRequiredViewAsType(source, R.id.topBgIv, "field 'topBgIv'", ImageView.class);
    target.travelTv = Utils.findRequiredViewAsType(source, R.id.travelTv, "field 'travelTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NecessityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeat unbind fails at the check above.
    this.target = null;

    target.topBgIv = null;
    target.travelTv = null;
  }
}
