/*
 * Adapts an RxJava Subscriber to the simpler BaseCallBack used by screens and presenters. onBegin
 * fires when the subscription starts and onSuccess fires for each result. onEnd fires once, after
 * either completion or the error path, because RxJava delivers only one of those two.
 */
package com.miriria.base_self_innovate.base_network;

import rx.Subscriber;

/**
 * Hands a request's progress to its BaseCallBack: begin, then the answer or the failure, then end.
 */
public class NetWorkCallBack {
    public interface BaseCallBack {
        void onBegin();

        void onEnd();

        void onFail(NetWordResult result, String errorMessage);

        void onSuccess(NetWordResult result);
    }

    private final BaseCallBack callBack;

    public NetWorkCallBack(BaseCallBack callBack) {
        this.callBack = callBack;
    }

    public Subscriber<NetWordResult> getNetWorkSubscriber() {
        return new Subscriber<NetWordResult>() {
            @Override
            public void onStart() {
                callBack.onBegin();
            }

            @Override
            public void onNext(NetWordResult result) {
                // Every delivered result goes to onSuccess, even one whose code reports a refusal,
                // so callers check the code themselves.
                callBack.onSuccess(result);
            }

            @Override
            public void onError(Throwable e) {
                // A transport error has no result, so result is null here. The message falls back
                // to toString when the throwable has none.
                callBack.onFail(null, e.getMessage() != null ? e.getMessage() : e.toString());
                callBack.onEnd();
            }

            @Override
            public void onCompleted() {
                callBack.onEnd();
            }
        };
    }
}
