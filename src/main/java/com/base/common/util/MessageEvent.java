/*
 * An immutable event with a string tag and an optional value; the one-argument constructor sets
 * the value to null.
 */
package com.base.common.util;

/**
 * An event posted on EventBus: its tag, and a value where the tag needs one.
 */
public class MessageEvent {
    private final String tag;
    private final Object value;

    public MessageEvent(String tag) {
        this(tag, null);
    }

    public MessageEvent(String tag, Object value) {
        this.tag = tag;
        this.value = value;
    }

    public String getTag() {
        return tag;
    }

    public Object getValue() {
        return value;
    }
}
