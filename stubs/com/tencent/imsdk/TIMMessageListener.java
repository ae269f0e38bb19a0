/*
 * Stand-in for the Tencent IM SDK's TIMMessageListener: told of each batch of new messages.
 */
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> messages);
}
