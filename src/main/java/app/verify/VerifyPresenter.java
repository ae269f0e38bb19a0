/*
 * Submits a title and content through the feedback request, then tells a VerifyView that it
 * succeeded or passes it the error message. Begin and end are ignored.
 */
package app.verify;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;

import app.network.ApiRequests;

public class VerifyPresenter {
    private VerifyView view;

    public VerifyPresenter(VerifyView view) {
        this.view = view;
    }

    private VerifyView getView() {
        return view;
    }
    public void submitVerification(String title,String content) {
        ApiRequests.sendFeedback(title, content, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult result, String errorMessage) {
                getView().onError(errorMessage);
            }

            @Override
            public void onSuccess(NetWordResult result) {

                // Success is reported without reading the result, so any response the network
                // callback treats as a success counts as verified.
                getView().onVerified();
            }
        }));
    }
}
