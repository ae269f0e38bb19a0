/*
 * Receives new messages one at a time, then one onRefreshDone per batch.
 */
package com.chat.app.im.message;

import com.tencent.imsdk.TIMMessage;

/**
 * A screen that shows new IM messages as they arrive.
 */
public interface RefreshView {
    void onNewMessage(TIMMessage message);

    void onRefreshDone();
}
