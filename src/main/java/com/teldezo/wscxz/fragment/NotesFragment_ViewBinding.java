/*
 * Binds NotesFragment's RecyclerView field nRlv to the view with id nRlv, failing if it is missing
 * or not a RecyclerView; unbind nulls it and throws when called after the bindings are cleared.
 */
package com.teldezo.wscxz.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mgielxsoit.yvfkpos.R;

public class NotesFragment_ViewBinding implements Unbinder {
  public NotesFragment target;

  @UiThread
  public NotesFragment_ViewBinding(NotesFragment target, View source) {
    this.target = target;

    target.nRlv = Utils.findRequiredViewAsType(source, R.id.nRlv, "field 'nRlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nRlv = null;
  }
}
