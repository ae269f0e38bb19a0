/*
 * Checks that values saved through SecureStorage come back in plain form by key, while the stored
 * form never holds the plain text. It covers both a JSON file and SharedPreferences, plus the
 * null, blank and missing-key cases.
 */
package com.alipay.apmobilesecuritysdk.storage;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sdk.security.mobile.module.core.storage.FileUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class SecureStorageTest {
    @Test
    public void jsonFileKeepsEncryptedValuesByKey() throws Exception {
        // The nanoTime suffix gives each run its own file, so keys left by an earlier run cannot
        // answer the lookups below.
        String file = "secure_" + System.nanoTime();
        SecureStorage.saveValueToJson(file, "token", "secret-token");
        SecureStorage.saveValueToJson(file, "user", "secret-user");

        assertEquals("secret-token", SecureStorage.getValueFromJson(file, "token"));
        assertEquals("secret-user", SecureStorage.getValueFromJson(file, "user"));
        assertNull(SecureStorage.getValueFromJson(file, "missing"));
        // A blank file name or an empty key yields null rather than a value or an exception.
        assertNull(SecureStorage.getValueFromJson(" ", "token"));
        assertNull(SecureStorage.getValueFromJson(file, ""));
        // Reads the raw file text directly; finding no "secret" in it shows that both values were
        // written in encrypted form.
        assertFalse(FileUtils.read(file).contains("secret"));
    }

    @Test
    public void settingsKeepEncryptedValues() {
        Context context = RuntimeEnvironment.getApplication();
        SecureStorage.saveEncryptedValue(context, "secure_settings", "device", "device-42");

        assertEquals("device-42", SecureStorage.loadEncryptedValue(context, "secure_settings", "device"));
        // Reads the raw preference with an empty default; the check passes only if the stored
        // string is not the plain value.
        assertFalse(context.getSharedPreferences("secure_settings", Context.MODE_PRIVATE)
                .getString("device", "").contains("device-42"));
        // A null context gives null instead of throwing.
        assertNull(SecureStorage.loadEncryptedValue(null, "secure_settings", "device"));
    }
}
