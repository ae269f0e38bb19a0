/*
 * The address screens' contract: a loaded address or none, on top of the BaseView calls the
 * presenter also uses for progress and errors.
 */
package com.shop.core.mvp.address;

import com.base.common.view.BaseView;
import com.lj.module_shop.model.MallAddressVo;

public interface AddressView extends BaseView {
    void onAddressLoaded(MallAddressVo address);

    /** The user has no address yet. */
    void onEmpty();
}
