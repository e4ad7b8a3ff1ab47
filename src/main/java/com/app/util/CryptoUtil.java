/*
 * Converts strings for transport. It URL-encodes and URL-decodes in UTF-8, encrypts with DES and
 * Base64-encodes the result (optionally URL-encoding it as well), and Base64-decodes then
 * decrypts. All DES work goes through desCrypt, which needs a key of exactly eight bytes and
 * returns null on invalid input or any caught crypto exception. Failures in the URL helpers are
 * logged and yield an empty string.
 */
package com.app.util;

import android.text.TextUtils;
import android.util.Base64;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 *
 * 加密管理类
 */
public class CryptoUtil {

    /**
     * URL解码
     */
    public static String urlDecode(String s) {
        String out = "";
        if ((s == null) || (s.equals(""))) {
            out = "";
        } else {
            try {
                out = new String(s.getBytes(), "UTF-8");
                // For example, "a%20b+c" decodes to "a b c", because URLDecoder turns + into a
                // space.
                out = URLDecoder.decode(out, "UTF-8");
            } catch (Exception e) {
                Logger.error("hdp", "toURLEncoded error:" + s + ":" + e.toString());
                out = "";
            }
        }
        return out;
    }

    /** DES加解密 */
    private static byte[] desCrypt(int opmode, byte[] src, byte[] key) {
        /** 有效性验证 */
        if (src == null || src.length <= 0 || key == null || key.length != 8) {
            // The key is the raw bytes of the caller's string, so an 8-character ASCII key passes,
            // while a 9-character one returns null.
            return null;
        }

        byte[] result = null;
        try {
            // Naming only "DES" selects the provider's default mode and padding.
            Cipher cipher = Cipher.getInstance("DES");
            DESKeySpec deskey = new DESKeySpec(key);
            SecretKeyFactory keyfactory = SecretKeyFactory.getInstance("DES");
            cipher.init(opmode, keyfactory.generateSecret(deskey));
            // A wrong key or corrupted ciphertext usually makes doFinal throw BadPaddingException,
            // which is caught below and leaves result null.
            result = cipher.doFinal(src);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }

        return result;
    }

    public static byte[] desDecryptBase64(byte[] src, String key) {
        if (src == null || TextUtils.isEmpty(key)) {
            return null;
        }
        byte[] raw = null;
        // src holds Base64 text matching the NO_WRAP output of the encrypt methods. Malformed
        // Base64 makes Base64.decode throw IllegalArgumentException, which is not caught here.
        src = Base64.decode(src, Base64.NO_WRAP);
        raw = desCrypt(Cipher.DECRYPT_MODE, src, key.getBytes());
        return raw;
    }

    public static String desEncryptBase64(String src, String key) {
        if (TextUtils.isEmpty(src) || TextUtils.isEmpty(key)) {
            return "";
        }
        // For encryption to run, key.getBytes() must yield exactly 8 bytes.
        byte[] result = desCrypt(Cipher.ENCRYPT_MODE, src.getBytes(), key.getBytes());
        String encode = Base64.encodeToString(result, Base64.NO_WRAP);
        return encode;
    }

    public static String desEncryptUrl(String src, String key) {
        if (TextUtils.isEmpty(src) || TextUtils.isEmpty(key)) {
            return "";
        }
        byte[] result = desCrypt(Cipher.ENCRYPT_MODE, src.getBytes(), key.getBytes());
        String encode = Base64.encodeToString(result, Base64.NO_WRAP);
        // URL-encoding escapes the Base64 characters +, / and = as %2B, %2F and %3D, so the value
        // survives as a query parameter.
        encode = urlEncode(encode);
        return encode;
    }

    public static String urlEncode(String s) {
        String out = "";
        if ((s == null) || (s.equals(""))) {
            out = "";
        } else {
            try {
                out = new String(s.getBytes(), "UTF-8");
                // URLEncoder turns spaces into +, so "a b" becomes "a+b".
                out = URLEncoder.encode(out, "UTF-8");
            } catch (Exception e) {
                Logger.error("hdp", "toURLEncoded error:" + s + ":" + e.toString());
                out = "";
            }
        }
        return out;
    }
}
