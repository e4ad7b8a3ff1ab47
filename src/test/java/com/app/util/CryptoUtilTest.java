/*
 * Checks CryptoUtil's DES helpers with the app's area code as the key: the Base64 and URL forms of
 * one ciphertext, and the results for a key of the wrong length and for empty or null input.
 */
package com.app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Every request and answer of the app goes through CryptoUtil's DES with the app's area key. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CryptoUtilTest {

    private static final String AREA = com.dalletro.main.AppConstants.areaCode;

    @Test
    public void desRoundTripWithTheAreaKey() throws Exception {
        String params = "{\"mobile\":\"13800000000\",\"code\":\"1234\"}";
        String sealed = CryptoUtil.desEncryptBase64(params, AREA);
        assertNotEquals(params, sealed);
        // Decrypting the Base64 text gives back the original bytes.
        assertArrayEquals(params.getBytes(), CryptoUtil.desDecryptBase64(sealed.getBytes(), AREA));

        String inUrl = CryptoUtil.desEncryptUrl(params, AREA);
        // The URL form is the same Base64 text, URL-encoded.
        assertEquals(sealed, CryptoUtil.urlDecode(inUrl));
    }

    @Test
    public void aKeyOfAnotherLengthOrNoInputGivesNothing() {
        // A five-character key makes decryption return null instead of throwing.
        assertNull(CryptoUtil.desDecryptBase64("AAAAAAAAAAA=".getBytes(), "short"));
        // Empty plaintext gives an empty string, not a ciphertext.
        assertEquals("", CryptoUtil.desEncryptBase64("", AREA));
        assertNull(CryptoUtil.desDecryptBase64(null, AREA));
    }
}
