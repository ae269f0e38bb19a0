/*
 * Adds a success callback, while errors arrive through the inherited onError.
 */
package app.logout;

import com.base.common.view.BaseView;

public interface LogoutView extends BaseView {
    public void onLogoutSuccess();
}
