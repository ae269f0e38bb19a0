/*
 * The order list screen gets the parsed orders through onOrdersLoaded, besides BaseView's calls.
 */
package com.shop.core.mvp.orderlist;

import com.base.common.view.BaseView;
import com.lj.module_shop.model.MallOrderVo;

import java.util.List;

public interface OrderListView extends BaseView {
    void onOrdersLoaded(List<MallOrderVo> mallOrderVos);
}
