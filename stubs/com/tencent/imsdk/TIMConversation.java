/*
 * Stand-in for the Tencent IM SDK's TIMConversation: the messages exchanged with one peer, and
 * how many of them are unread.
 */
package com.tencent.imsdk;

public class TIMConversation {
    private TIMMessage lastMsg;
    private long unread;

    public TIMMessage getLastMsg() {
        return lastMsg;
    }

    public long getUnreadMessageNum() {
        return unread;
    }

    void receive(TIMMessage message) {
        lastMsg = message;
        if (!message.isSelf()) {
            unread++;
        }
    }

    /** Marks everything up to the given message read. */
    public void setReadMessage(TIMMessage message, TIMCallBack callBack) {
        // Ignores the message and clears all unread, where the SDK marks read only up to that
        // message.
        unread = 0;
        callBack.onSuccess();
    }
}
