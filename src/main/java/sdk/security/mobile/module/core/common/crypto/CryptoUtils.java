/*
 * Turns a UTF-8 string into a self-contained Base64 token and back. encrypt and decrypt both
 * derive the AES key through secretKey. decrypt reads the IV from the token's first 16 bytes, so
 * the two methods must keep the same layout.
 */
package sdk.security.mobile.module.core.common.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-CBC with a random IV in front of the cipher text, Base64 encoded. The AES key is the SHA-256
 * of the key string.
 */
public class CryptoUtils {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    public static String getKey() {
        return "apmobilesecuritysdk.storage";
    }

    public static String encrypt(String key, String data) throws Exception {
        byte[] iv = new byte[16];
        // A fresh IV on every call, so the same text encrypted twice gives two different tokens.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        // Example: "abc" is 3 bytes and pads to one 16-byte block, so out is 32 bytes and the
        // NO_WRAP Base64 is 44 characters with no line break.
        byte[] out = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String key, String data) throws Exception {
        byte[] in = Base64.decode(data, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // Fewer than 16 decoded bytes make this constructor throw before any decryption is tried.
        cipher.init(Cipher.DECRYPT_MODE, secretKey(key), new IvParameterSpec(in, 0, 16));
        return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
    }

    private static SecretKeySpec secretKey(String key) throws Exception {
        // SHA-256 always gives 32 bytes, so a key string of any length yields an AES-256 key.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(digest, "AES");
    }
}
