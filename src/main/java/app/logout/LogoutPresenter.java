/*
 * Logs the user out by calling the account-cancel request, then tells a LogoutView whether it
 * succeeded. Begin and end are ignored, so the view gets no progress callbacks.
 */
package app.logout;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;

import app.network.ApiRequests;

public class LogoutPresenter {
    private LogoutView view;

    public LogoutPresenter(LogoutView logoutView) {
        this.view = logoutView;
    }

    private LogoutView getView() {
        return view;
    }

    public void logout() {
        ApiRequests.cancelAccount(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult result, String errorMessage) {
                // onError is inherited through BaseView, and only the message reaches the view,
                // not the result.
                getView().onError(errorMessage);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                getView().onLogoutSuccess();
            }
        }));
    }
}
