package com.base.common.view;

/**
 * What every presenter's view gets around a request.
 */
public interface BaseView {
    void onBegin();

    void onFinish();

    void onError(String errorMessage);
}
