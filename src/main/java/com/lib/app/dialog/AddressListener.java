/*
 * Receives an AddressDialog's outcome: the three chosen names, or a cancel.
 */
package com.lib.app.dialog;

import com.teldezo.wscxz.base.BaseDialog;

public interface AddressListener {
    void onAddressSelected(BaseDialog dialog, String province, String city, String district);

    void onAddressCancel(BaseDialog dialog);
}
