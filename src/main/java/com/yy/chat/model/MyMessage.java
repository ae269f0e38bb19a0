/*
 * Read-only model for the app's IM message JSON. It has no setters, so its fields are filled by
 * JSON deserialization, as MessageAdapter does when it decodes a custom element.
 */
package com.yy.chat.model;

import com.miriria.base_self_innovate.model.vo.UserVo;

/**
 * The app's message as JSON in an IM custom element: its types, its text, who sent it (chatUser)
 * and to whom (toUser).
 */
public class MyMessage {
    private int messageType;
    private int contentType;
    private String content;
    private UserVo chatUser;
    private UserVo toUser;

    public int getMessageType() {
        return messageType;
    }

    public int getContentType() {
        return contentType;
    }

    public String getContent() {
        return content;
    }

    public UserVo getChatUser() {
        return chatUser;
    }

    public UserVo getToUser() {
        return toUser;
    }
}
