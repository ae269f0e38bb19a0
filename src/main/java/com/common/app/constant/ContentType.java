/*
 * Codes each message content kind as an int; NEED_UPDATE_USER_INFO is 100.
 */
package com.common.app.constant;

/**
 * What an IM message carries: for a command, the request to update the user's info.
 */
public enum ContentType {
    NEED_UPDATE_USER_INFO(100);

    private final int value;

    ContentType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
