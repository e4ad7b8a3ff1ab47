/*
 * Turns a private key and an order string into the sign value that OrderInfoUtil2_0.getSign
 * URL-encodes.
 */
package com.app.alipay;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * 用商户私钥(PKCS8，Base64)给订单串签名：RSA2 为 SHA256withRSA，否则 SHA1withRSA；结果为 Base64，失败时为 null。
 */
public class SignUtils {

    public static String sign(String content, String privateKey, boolean rsa2) {
        try {
            PrivateKey key = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT)));
            // The flag only changes the digest; the same RSA key serves both.
            Signature signature = Signature.getInstance(rsa2 ? "SHA256withRSA" : "SHA1withRSA");
            signature.initSign(key);
            signature.update(content.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the Base64 on one line, with no newline inside the parameter.
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, such as bad Base64 or a key that is not PKCS8, ends here and yields
            // null.
            e.printStackTrace();
            return null;
        }
    }
}
