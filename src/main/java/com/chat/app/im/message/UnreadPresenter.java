/*
 * Registers itself with the IM manager between start and stop, and forwards each batch of new
 * messages to its view. stop must be called to detach it, or the manager keeps calling into this
 * view.
 */
package com.chat.app.im.message;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;

import java.util.List;

/**
 * Hands each new IM message to its view.
 */
public class UnreadPresenter implements TIMMessageListener {
    private final RefreshView view;

    public UnreadPresenter(RefreshView view) {
        this.view = view;
    }

    public void start() {
        TIMManager.getInstance().addMessageListener(this);
    }

    public void stop() {
        TIMManager.getInstance().removeMessageListener(this);
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> messages) {
        for (TIMMessage message : messages) {
            view.onNewMessage(message);
        }
        view.onRefreshDone();
        // Returning false lets the IM SDK pass the same messages on to its other listeners.
        return false;
    }
}
