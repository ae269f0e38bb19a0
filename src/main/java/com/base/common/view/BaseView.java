/*
 * Only onBegin and onFinish must be implemented. Every other callback defaults to doing nothing,
 * so a view overrides just what it shows.
 */
package com.base.common.view;

import com.miriria.base_self_innovate.base_network.NetWordResult;

/**
 * What a presenter's view may be told around a request; a view overrides what it shows.
 */
public interface BaseView {
    void onBegin();

    void onFinish();

    default void onError(String errorMessage) {
    }

    default void onMessage(String message) {
    }

    default void onShowMessage(String message) {
    }

    default void onNetResult(NetWordResult result) {
    }

    default void onLoadFailed(String errorMessage) {
    }

    default void onHideLoading() {
    }
}
