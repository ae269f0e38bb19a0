/*
 * Carries one backend answer. The data stays raw JSON, which each caller parses into its own type,
 * and callers treat code 1000 as success.
 */
package com.miriria.base_self_innovate.base_network;

/**
 * Every answer of the backend: a code, its message, and the data as JSON text.
 */
public class NetWordResult {
    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
