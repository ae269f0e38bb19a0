/*
 * Codes the client operating system as a byte; ANDROID is 1.
 */
package com.base.common.util;

public enum OsType {
    ANDROID((byte) 1);

    private final byte value;

    OsType(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }
}
