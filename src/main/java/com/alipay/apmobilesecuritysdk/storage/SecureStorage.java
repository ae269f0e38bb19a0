/*
 * Encrypts string values with the key from CryptoUtils.getKey and stores them in two separate
 * ways. One is a JSON object kept in a file, used by saveValueToJson and getValueFromJson. The
 * other is SettingsStore, used by saveEncryptedValue and loadEncryptedValue. Each read decrypts
 * with the same key source its matching write used. The JSON pair locks on the class object, so a
 * read cannot interleave with another call's read-modify-write; the SettingsStore pair takes no
 * lock. Every method swallows failures, so a caller sees either nothing written or a null result.
 */
package com.alipay.apmobilesecuritysdk.storage;

import android.content.Context;
import android.os.Environment;

import sdk.security.mobile.module.core.common.StringUtils;
import sdk.security.mobile.module.core.common.crypto.CryptoUtils;
import sdk.security.mobile.module.core.storage.FileUtils;
import sdk.security.mobile.module.core.storage.StorageUtils;
import sdk.security.mobile.module.core.storage.SettingsStore;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

public class SecureStorage {

    /**
     * 加密值并清除系统属性和外部存储中的旧文件
     *
     * @param fileStr 文件名
     * @param key 键
     * @param data 数据
     */
    public static void saveValueToJson(String fileStr, String key, String data) {
        synchronized (SecureStorage.class) {
            // A blank file name or key skips the write entirely, so the file is left untouched.
            if (StringUtils.isBlank(fileStr) || StringUtils.isBlank(key)) {
                return;
            }

            try {
                String content = FileUtils.read(fileStr);
                JSONObject jsonObj = new JSONObject();
                // This is a read-modify-write: existing entries are kept and only this key is
                // replaced, e.g. {"a":E1} saved with key "b" becomes {"a":E1,"b":E2}. Content that
                // fails to parse is swapped for an empty object, so the old entries are lost on
                // this write.
                if (StringUtils.isNotBlank(content)) {
                    try {
                        jsonObj = new JSONObject(content);
                    } catch (Exception exception) {
                        jsonObj = new JSONObject();
                    }
                }
                jsonObj.put(key, CryptoUtils.encrypt(CryptoUtils.getKey(), data));
                content = jsonObj.toString();
                FileUtils.write(fileStr, content);
                try {
                    // Runs only after the file write, and any failure here is ignored, so the new
                    // value stays saved.
                    System.clearProperty(fileStr);
                } catch (Throwable e) {
                }
                if (StorageUtils.isExternalStorageAvailable()) {
                    String dirPath = ".SystemConfig" + File.separator + fileStr;
                    try {
                        if (StorageUtils.isExternalStorageAvailable()) {
                            File dir = new File(Environment.getExternalStorageDirectory(), dirPath);
                            // Only a regular file at .SystemConfig/<fileStr> under external
                            // storage is deleted; a directory at that path is left alone.
                            if (dir.exists() && dir.isFile())
                                dir.delete();
                        }
                    } catch (Exception e) {
                    }
                }
            } catch (Throwable e) {
            }
        }
    }

    /**
     * 读取加密存储的值
     *
     * @param fileStr 文件名
     * @param key 键
     * @return 解密后的值
     */
    public static String getValueFromJson(String fileStr, String key) {
        synchronized (SecureStorage.class) {
            if (StringUtils.isBlank(fileStr) || StringUtils.isBlank(key)) {
                return null;
            }

            try {
                String jsonString = FileUtils.read(fileStr);

                if (StringUtils.isBlank(jsonString)) {
                    return null;
                }

                JSONObject jsonObj = new JSONObject(jsonString);
                // getString throws when the key is absent, and the catch turns that into null, the
                // same result as a blank stored value.
                String rawvalue = jsonObj.getString(key);

                if (StringUtils.isBlank(rawvalue)) {
                    return null;
                }

                return CryptoUtils.decrypt(CryptoUtils.getKey(), rawvalue);

            } catch (Throwable e) {
                return null;
            }
        }
    }

    public static void saveEncryptedValue(Context context, String fileStr, String key, String value) {
        if (StringUtils.isBlank(fileStr) || StringUtils.isBlank(key) || context == null) {
            return;
        }
        String encryptField = value;
        try {
            String alias = CryptoUtils.getKey();
            // Uses the same key source as loadEncryptedValue, which must later decrypt this value.
            encryptField = CryptoUtils.encrypt(alias, encryptField);
            HashMap<String, String> tempHashMap = new HashMap<String, String>();
            tempHashMap.put(key, encryptField);
            SettingsStore.putStrings(context, fileStr, tempHashMap);
        } catch (Throwable e) {
        }

    }

    public static String loadEncryptedValue(Context context, String filePath, String field) {
        // Stays null unless decrypt returns, so the catch branch in practice yields null.
        String encryptField = null;
        if (context == null || StringUtils.isBlank(filePath) || StringUtils.isBlank(field)) {
            return null;
        }

        try {

            // The empty default makes a missing field and a blank one both return null.
            String rawvalue = SettingsStore.getString(context, filePath, field, "");

            if (StringUtils.isBlank(rawvalue)) {
                return null;
            }

            encryptField = CryptoUtils.decrypt(CryptoUtils.getKey(), rawvalue);

            return encryptField;
        } catch (Throwable e) {
            return encryptField;
        }

    }

}
