/*
 * The order screen's contract; onFailure and onComplete are the calls OrderPresenter uses for
 * errors and for the end of a request.
 */
package com.shop.core.mvp.order;

import com.base.common.view.BaseView;
import com.miriria.base_self_innovate.base_network.NetWordResult;

public interface OrderView extends BaseView {
    /** The created order's pay data, for the pay type it was made for. */
    void onNetResult(NetWordResult result, int payType);

    void onFailure(String message);

    void onComplete();
}
