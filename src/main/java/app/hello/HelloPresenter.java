/*
 * Sends the hello request and passes its lifecycle on to a HelloView, with begin and end mapped to
 * onBegin and onFinish. Failure and success are each logged, with the whole result serialized to
 * JSON, before the view is told.
 */
package app.hello;

import app.util.JsonUtil;
import lib.util.LogUtil;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;

import app.network.ApiRequests;

public class HelloPresenter {
    private HelloView view;
    public HelloPresenter(HelloView view){
        this.view = view;
    }

    private HelloView getView() {
        return view;
    }

    /**
     * Calls sayHello and reports begin and finish to the view.
     */
    public void sayHello(){
        ApiRequests.sayHello( new NetWorkCallBack(new NetWorkCallBack.BaseCallBack(){
            @Override
            public void onBegin() {
                getView().onBegin();
            }

            @Override
            public void onEnd() {
                getView().onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String errorMessage) {
                // The log serializes the full result rather than just the message, so every field
                // of the response shows up in it.
                LogUtil.log("sayHello  fail:"+ JsonUtil.toJson(result));
                getView().onHelloFailed(errorMessage);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                LogUtil.log("sayHello  success:"+ JsonUtil.toJson(result));
                getView().onHelloSuccess();
            }
        }));
    }
}
