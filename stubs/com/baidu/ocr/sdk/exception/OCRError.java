// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk): why a token request or a recognition failed.
package com.baidu.ocr.sdk.exception;

/**
 * An error code and message.
 */
public class OCRError extends Exception {

    /** No recogniser is available. */
    public static final int SERVICE_ERROR = 283505;
    /** The picture could not be read or recognised. */
    public static final int IMAGE_ERROR = 283501;

    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public OCRError(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
