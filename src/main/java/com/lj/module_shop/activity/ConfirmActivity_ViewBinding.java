/*
 * Binds ConfirmActivity's views by id into its fields, and routes clicks on five views to its
 * single onClick method: the WeChat row, the Alipay row, back, confirm and the address row. These
 * are the ids listed in the activity's @OnClick. Each clickable view is also kept here so unbind
 * can detach its listener. unbind clears the activity's fields and listeners and may run only
 * once.
 */
package com.lj.module_shop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj.module_shop.R;

public class ConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null is what marks the bindings as already cleared.
   */
  public ConfirmActivity target;

  /**
   * Each view field is held only so unbind can remove its listener.
   */
  public View viewWechat;

  public View viewAli;

  public View viewBack;

  public View viewConfirm;

  public View viewAddress;

  @UiThread
  public ConfirmActivity_ViewBinding(final ConfirmActivity target, View source) {
    this.target = target;

    View view;
    // Any missing id or mismatched view type fails during binding, not when the activity first
    // reads the field.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.img_content = Utils.findRequiredViewAsType(source, R.id.img_content, "field 'img_content'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_specifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'tv_specifications'", TextView.class);
    target.tv_totla_price = Utils.findRequiredViewAsType(source, R.id.tv_totla_price, "field 'tv_totla_price'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.icon_pay1 = Utils.findRequiredViewAsType(source, R.id.icon_pay1, "field 'icon_pay1'", ImageView.class);
    target.icon_pay2 = Utils.findRequiredViewAsType(source, R.id.icon_pay2, "field 'icon_pay2'", ImageView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // The payment rows are both fields and click targets. initView toggles their visibility, and
    // onClick uses their ids to set payType.
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'll_wechat' and method 'onClick'");
    target.ll_wechat = Utils.castView(view, R.id.ll_wechat, "field 'll_wechat'", LinearLayout.class);
    viewWechat = view;
    // Forwards debounced clicks to onClick, which tells the rows apart by view id. The anonymous
    // listener holds the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ali, "field 'll_ali' and method 'onClick'");
    target.ll_ali = Utils.castView(view, R.id.ll_ali, "field 'll_ali'", LinearLayout.class);
    viewAli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // view_tag is bound as a plain View, with no cast and no listener. The activity only changes
    // its visibility.
    target.view_tag = Utils.findRequiredView(source, R.id.view_tag, "field 'view_tag'");
    // Back, confirm and the address row have no fields in the activity, so the fields here are
    // their only references.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onClick'");
    viewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.img_content = null;
    target.tv_title = null;
    target.tv_specifications = null;
    target.tv_totla_price = null;
    target.tv_num = null;
    target.icon_pay1 = null;
    target.icon_pay2 = null;
    target.tv_price = null;
    target.ll_wechat = null;
    target.ll_ali = null;
    target.view_tag = null;

    // Detaching the listeners removes their captured reference to the activity.
    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewAli.setOnClickListener(null);
    viewAli = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
  }
}
