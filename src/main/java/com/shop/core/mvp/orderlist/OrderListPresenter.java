/*
 * Fetches the order list once per call and passes the parsed list to the view. onBegin and
 * onFinish frame the request, and transport errors go to onError.
 */
package com.shop.core.mvp.orderlist;

import com.lj.module_shop.model.MallOrderVo;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;

import app.network.ApiRequests;
import app.util.JsonUtil;

/**
 * Loads the signed-in user's orders.
 */
public class OrderListPresenter {
    private final OrderListView view;

    public OrderListPresenter(OrderListView view) {
        this.view = view;
    }

    public void loadOrders() {
        ApiRequests.loadOrders(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String errorMessage) {
                view.onError(errorMessage);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // Parses the data whatever the code is; there is no check for 1000 on this path.
                view.onOrdersLoaded(JsonUtil.fromJsonList(result.getData(), MallOrderVo.class));
            }
        }));
    }
}
