/*
 * Loading and saving share one callback shape. Progress goes to the view's onBegin and onFinish,
 * and a transport failure goes to onError. Any answer goes to either onAddressLoaded or onEmpty.
 */
package com.shop.core.mvp.address;

import com.lj.module_shop.model.MallAddressVo;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;

import app.network.ApiRequests;
import app.util.JsonUtil;

/**
 * Loads and saves the signed-in user's delivery address.
 */
public class AddressPresenter {
    private final AddressView view;

    public AddressPresenter(AddressView view) {
        this.view = view;
    }

    /**
     * Builds a fresh NetWorkCallBack per request, each wrapping its own view calls.
     */
    private NetWorkCallBack callBack() {
        return new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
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
                // A non-1000 code and data that parses to null both end in onEmpty, so the view
                // cannot tell a refusal from a user with no address.
                MallAddressVo address = result.getCode() == 1000 ? JsonUtil.fromJson(result.getData(), MallAddressVo.class) : null;
                if (address == null) {
                    view.onEmpty();
                } else {
                    view.onAddressLoaded(address);
                }
            }
        });
    }

    public void loadAddress() {
        ApiRequests.loadAddress(callBack());
    }

    public void saveAddress(MallAddressVo address) {
        ApiRequests.saveAddress(address, callBack());
    }
}
