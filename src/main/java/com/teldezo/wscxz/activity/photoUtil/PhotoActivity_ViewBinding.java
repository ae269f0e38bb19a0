/*
 * Looks up three views in the given root view and stores them in PhotoActivity's fields, then
 * nulls those fields on unbind. Construction on the UI thread must come first, and unbind works
 * only once.
 */
package com.teldezo.wscxz.activity.photoUtil;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldezo.wscxz.widget.HintLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mgielxsoit.yvfkpos.R;

public final class PhotoActivity_ViewBinding implements Unbinder {
  public PhotoActivity target;

  @UiThread
  public PhotoActivity_ViewBinding(PhotoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name goes into that error.
    target.mHintLayout = Utils.findRequiredViewAsType(source, R.id.hl_photo_hint, "field 'mHintLayout'", HintLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_photo_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mFloatingView = Utils.findRequiredViewAsType(source, R.id.fab_photo_floating, "field 'mFloatingView'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    PhotoActivity target = this.target;
    // A null target means unbind already ran, so a second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHintLayout = null;
    target.mRecyclerView = null;
    target.mFloatingView = null;
  }
}
