// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk): the token that lets the app recognise pictures.
package com.baidu.ocr.sdk.model;

/**
 * The token's text.
 */
public class AccessToken {

    private final String accessToken;

    public AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
