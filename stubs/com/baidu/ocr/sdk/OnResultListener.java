// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk): the result of a token request or a recognition.
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

/**
 * Called once, with the result or the error; it may come on a worker thread.
 */
public interface OnResultListener<T> {

    void onResult(T result);

    void onError(OCRError error);
}
