package id.co.fensabex.util;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the data of the app's calls with AES/CBC/PKCS5Padding under the SHA-256 of the key
 * (the user's password hash). A random IV leads the cipher text; encode turns both into Base64.
 */
public class Encryptor {

    private final SecretKeySpec key;

    public Encryptor(String key) {
        // SHA-256 gives 32 bytes, so the key is always AES-256, whatever the key string's length.
        this.key = new SecretKeySpec(sha256(key), "AES");
    }

    public byte[] encrypt(String text) throws Exception {
        // 16 bytes, the AES block size that CBC needs for its IV.
        byte[] iv = new byte[16];
        // A fresh IV on each call, so the same text encrypts differently every time.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(text.getBytes("UTF-8"));
        // Layout: the 16-byte IV first, then the cipher text, so a reader splits at byte 16.
        byte[] result = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, result, 0, iv.length);
        System.arraycopy(encrypted, 0, result, iv.length, encrypted.length);
        return result;
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes("UTF-8"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
