/*
 * Abstract data-binding holder for a layout whose only exposed view is the RecyclerView msgRcv,
 * which subclasses pass in once through the constructor.
 */
package com.teldezo.wscxz.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  public final RecyclerView msgRcv;

  public FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView msgRcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgRcv = msgRcv;
  }
}
