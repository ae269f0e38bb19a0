/*
 * Converts text to and from the Base64 form used on the wire. It always goes through UTF-8, so
 * non-ASCII text survives the round trip.
 */
package com.miriria.base_self_innovate.base_network;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The text encoding the app and the backend share: the request's "req" field and the response
 * body are Base64 of UTF-8 text.
 */
public class NetWorkStringUtil {
    public static String requestString(String text) {
        // NO_WRAP keeps the encoded string on one line with no inserted newlines.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String responseString(String encoded) {
        return new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
