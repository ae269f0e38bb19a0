/*
 * Connects MineFragment's seven profile views to the inflated layout and disconnects them again.
 * The constructor looks each one up by id and fails if a view is missing or of the wrong type;
 * vipCenter is bound from the view with id vipCenterLl. unbind nulls every field and throws if the
 * bindings were already cleared, so it may run only once per binding.
 */
package com.teldezo.wscxz.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mgielxsoit.yvfkpos.R;

public class MineFragment_ViewBinding implements Unbinder {
  public MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.faceIv = Utils.findRequiredViewAsType(source, R.id.faceIv, "field 'faceIv'", AppCompatImageView.class);
    target.nickTv = Utils.findRequiredViewAsType(source, R.id.nickTv, "field 'nickTv'", TextView.class);
    target.ageTv = Utils.findRequiredViewAsType(source, R.id.ageTv, "field 'ageTv'", TextView.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sexTv, "field 'sexTv'", TextView.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.cityTv, "field 'cityTv'", TextView.class);
    target.vipCenter = Utils.findRequiredViewAsType(source, R.id.vipCenterLl, "field 'vipCenter'", LinearLayout.class);
    target.vipTime = Utils.findRequiredViewAsType(source, R.id.vipTime, "field 'vipTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind hit the exception above.
    this.target = null;

    target.faceIv = null;
    target.nickTv = null;
    target.ageTv = null;
    target.sexTv = null;
    target.cityTv = null;
    target.vipCenter = null;
    target.vipTime = null;
  }
}
