/*
 * Wires SetTravelActivity's four label fields to views found by id in a given view tree, and
 * clears them again. The constructor fails if any id is missing or is not a TextView. unbind nulls
 * the stored target first, so a second call throws, then nulls each field.
 */
package com.teldezo.wscxz.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mgielxsoit.yvfkpos.R;

public class SetTravelActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; this is how unbind detects a repeated call.
   */
  private SetTravelActivity target;

  @UiThread
  public SetTravelActivity_ViewBinding(SetTravelActivity target, View source) {
    this.target = target;

    target.startLocationTv = Utils.findRequiredViewAsType(source, R.id.startLocationTv, "field 'startLocationTv'", TextView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.startTimeTv, "field 'startTimeTv'", TextView.class);
    target.endLocationTv = Utils.findRequiredViewAsType(source, R.id.endLocationTv, "field 'endLocationTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.endTimeTv, "field 'endTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetTravelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startLocationTv = null;
    target.startTimeTv = null;
    target.endLocationTv = null;
    target.endTimeTv = null;
  }
}
