/*
 * Adds the success callback, while errors arrive through the inherited onError.
 */
package app.verify;

import com.base.common.view.BaseView;

public interface VerifyView extends BaseView {
    public void onVerified();
}
