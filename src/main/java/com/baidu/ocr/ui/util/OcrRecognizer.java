/*
 * Sends one image file to the Baidu OCR SDK's general recognition and passes either the raw result
 * JSON or the error message on through a two-method callback.
 */
package com.baidu.ocr.ui.util;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.GeneralParams;
import com.baidu.ocr.sdk.model.GeneralResult;

import java.io.File;

/**
 * 通用文字识别(含位置)：识别一张图片，回传 words_result 的 JSON。回调可能不在主线程。
 */
public class OcrRecognizer {

    public interface RecognizeCallback {
        void onError(String error);

        void onResult(String json);
    }

    public static void recognize(Context context, String imagePath, final RecognizeCallback callback) {
        GeneralParams params = new GeneralParams();
        params.setImageFile(new File(imagePath));
        // The listener only forwards; results are never parsed here.
        OCR.getInstance(context).recognizeGeneral(params, new OnResultListener<GeneralResult>() {
            @Override
            public void onResult(GeneralResult result) {
                // The whole JSON string goes to the caller unchanged, so the caller must read
                // words_result itself.
                callback.onResult(result.getJsonRes());
            }

            @Override
            public void onError(OCRError error) {
                // Only the error message is passed on; the OCRError object itself goes no further.
                callback.onError(error.getMessage());
            }
        });
    }
}
