/*
 * Computes MD5 hex digests of a string's bytes in the platform default charset. md5Upper returns
 * 32 uppercase hex characters, or null if any exception occurs. md5Hex returns lowercase hex, or
 * an empty string if MD5 is unavailable.
 */
package com.app.download;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class Md5Util {

    public static String md5Upper(String s) {
        final char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
        try {
            MessageDigest messagedigest = MessageDigest.getInstance("MD5");
            messagedigest.update(s.getBytes());
            byte[] datas = messagedigest.digest();
            char str[] = new char[16 * 2];
            int k = 0;
            for (int i = 0; i < 16; i++) {
                byte byte0 = datas[i];
                // The high nibble comes first, then the low nibble. After sign extension, & 0xf
                // keeps only four bits, so the byte -1 (0xFF) yields 'f' and 'f'.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str).toUpperCase(Locale.ENGLISH);

        } catch (Exception e) {
        }
        return null;
    }

    /**
     * md5:java.security.MessageDigest
     */
    public static String md5Hex(String content) {
        java.security.MessageDigest md5 = null;
        try {
            md5 = java.security.MessageDigest.getInstance("MD5");
            md5.update(content.getBytes());
            StringBuffer buf = new StringBuffer();
            byte[] temp = md5.digest();
            int i;
            for (int offset = 0; offset < temp.length; offset++) {
                i = temp[offset];
                // Adding 256 maps a signed byte to 0-255, so -16 becomes 240 and then "f0". Values
                // below 16 get a leading zero so that every byte yields two digits; for example,
                // 10 becomes "0a".
                if (i < 0)
                    i += 256;
                if (i < 16) {
                    buf.append("0");
                }
                buf.append(Integer.toHexString(i));
            }
            return buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }
}
