/*
 * Stand-in for the Tencent IM SDK's TIMManager (a messaging service that is not here): an
 * in-memory message store. Conversations exist only when messages are delivered to it through
 * deliver(), which stands for the IM server; listeners hear of each delivered message.
 */
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TIMManager {
    private static final TIMManager instance = new TIMManager();

    private final Map<String, TIMConversation> conversations = new LinkedHashMap<>();
    private final List<TIMMessageListener> listeners = new ArrayList<>();

    public static TIMManager getInstance() {
        return instance;
    }

    /**
     * Holds only what deliver() was given since the last clear(), whereas the SDK's list comes
     * from the IM server.
     */
    public synchronized List<TIMConversation> getConversationList() {
        return new ArrayList<>(conversations.values());
    }

    public synchronized void addMessageListener(TIMMessageListener listener) {
        listeners.add(listener);
    }

    public synchronized void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    /**
     * The IM server's delivery of a message in the conversation with peer; self marks one the
     * signed-in user sent. Listeners hear of it on the main thread.
     */
    public void deliver(String peer, TIMMessage message, boolean self) {
        final List<TIMMessageListener> current;
        synchronized (this) {
            message.self = self;
            TIMConversation conversation = conversations.get(peer);
            if (conversation == null) {
                conversation = new TIMConversation();
                conversations.put(peer, conversation);
            }
            conversation.receive(message);
            current = new ArrayList<>(listeners);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (TIMMessageListener listener : current) {
                listener.onNewMessages(Collections.singletonList(message));
            }
        });
    }

    /** Forgets every conversation, as a new sign-in would. */
    public synchronized void clear() {
        conversations.clear();
        listeners.clear();
    }
}
