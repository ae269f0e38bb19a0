/*
 * Looks up the commodity screen's views by id, stores them in the CommodityActivity's fields, and
 * sends clicks on four of them to the activity's single onClick method. The constructor binds the
 * banner, the two image containers and the two text views. It also attaches debouncing listeners
 * to the service, order-list, back and buy views. Each clickable view is also kept in a field
 * here, because unbind needs it to detach the listener. unbind may run only once: it clears the
 * activity's fields and the listeners, and a second call throws.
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
import com.youth.banner.Banner;

public class CommodityActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. Null here is the sign that bindings are already gone.
   */
  public CommodityActivity target;

  /**
   * Kept only so unbind can remove the listener on this view.
   */
  public View viewImgService;

  public View viewImgOrderList;

  public View viewBack;

  public View viewBuy;

  @UiThread
  public CommodityActivity_ViewBinding(final CommodityActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here, while the screen is being bound, and
    // not later on first use.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ll_detail_imgs = Utils.findRequiredViewAsType(source, R.id.ll_detail_imgs, "field 'll_detail_imgs'", LinearLayout.class);
    target.ll_notice_imgs = Utils.findRequiredViewAsType(source, R.id.ll_notice_imgs, "field 'll_notice_imgs'", LinearLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The description string names both the field and the method, so a lookup failure reports both
    // uses of the id.
    view = Utils.findRequiredView(source, R.id.img_service, "field 'img_service' and method 'onClick'");
    target.img_service = Utils.castView(view, R.id.img_service, "field 'img_service'", ImageView.class);
    viewImgService = view;
    // The listener captures the activity and forwards each click to onClick, which tells the views
    // apart by id. The debouncing base class ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_order_list, "field 'img_order_list' and method 'onClick'");
    target.img_order_list = Utils.castView(view, R.id.img_order_list, "field 'img_order_list'", ImageView.class);
    viewImgOrderList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back view has no field in the activity and is only wired to onClick, so viewBack is the
    // only reference to it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onClick'");
    viewBuy = view;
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
    CommodityActivity target = this.target;
    // A second unbind throws instead of detaching listeners that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.ll_detail_imgs = null;
    target.ll_notice_imgs = null;
    target.tv_price = null;
    target.tv_title = null;
    target.img_service = null;
    target.img_order_list = null;

    // The listeners hold the activity, so detaching them drops that reference along with the
    // nulled fields.
    viewImgService.setOnClickListener(null);
    viewImgService = null;
    viewImgOrderList.setOnClickListener(null);
    viewImgOrderList = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
  }
}
