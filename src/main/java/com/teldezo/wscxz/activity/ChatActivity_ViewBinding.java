/*
 * Binds ChatActivity's six view fields from the source view on construction and clears them on
 * unbind. findRequiredViewAsType looks up each id and casts the view to the field's type. unbind
 * sets every field to null, so the activity drops its view references, and a second unbind throws
 * IllegalStateException.
 */
package com.teldezo.wscxz.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.mgielxsoit.yvfkpos.R;

public class ChatActivity_ViewBinding implements Unbinder {
  public ChatActivity target;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    // Kept so that unbind can reach the activity's fields later.
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.cRlv = Utils.findRequiredViewAsType(source, R.id.cRlv, "field 'cRlv'", RecyclerView.class);
    target.messageEt = Utils.findRequiredViewAsType(source, R.id.messageEt, "field 'messageEt'", EditText.class);
    target.sendCv = Utils.findRequiredViewAsType(source, R.id.sendCv, "field 'sendCv'", CardView.class);
    target.sendTv = Utils.findRequiredViewAsType(source, R.id.sendTv, "field 'sendTv'", TextView.class);
    target.sendLl = Utils.findRequiredViewAsType(source, R.id.sendLl, "field 'sendLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are set to null, which makes a repeated unbind fail at the check
    // above.
    this.target = null;

    target.titleBar = null;
    target.cRlv = null;
    target.messageEt = null;
    target.sendCv = null;
    target.sendTv = null;
    target.sendLl = null;
  }
}
