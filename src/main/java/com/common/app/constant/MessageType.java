/*
 * Codes each message kind as an int; COMMAND is 2.
 */
package com.common.app.constant;

/**
 * What an IM message is: a command to the app.
 */
public enum MessageType {
    COMMAND(2);

    private final int value;

    MessageType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
