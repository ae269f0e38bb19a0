/*
 * Sends one create-order request and routes its outcome to the view. onBegin and onComplete frame
 * the request. Code 1000 hands the raw result on with the chosen pay type, and both backend
 * refusals and transport errors arrive as onFailure.
 */
package com.shop.core.mvp.order;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;

import app.network.ApiRequests;

/**
 * Creates an order on the backend and hands back what paying it needs.
 */
public class OrderPresenter {
    private final OrderView view;

    public OrderPresenter(OrderView view) {
        this.view = view;
    }

    /**
     * payType is final so the inner callback can hand the same value back with the result.
     */
    public void createOrder(long mallItemId, long mallNormId, int num, long addressId, String remark, final int payType) {
        ApiRequests.createOrder(mallItemId, mallNormId, num, addressId, remark, payType, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onComplete();
            }

            @Override
            public void onFail(NetWordResult result, String errorMessage) {
                view.onFailure(errorMessage);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                if (result.getCode() == 1000) {
                    view.onNetResult(result, payType);
                } else {
                    // A refusal passes the backend's message, so the view shows both kinds of
                    // failure the same way.
                    view.onFailure(result.getMessage());
                }
            }
        }));
    }
}
