// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk): the lines of text found in a picture, with their boxes.
package com.baidu.ocr.sdk.model;

/**
 * The answer as JSON, in Baidu's general-with-location shape:
 * {"log_id":..,"direction":0,"words_result_num":n,"words_result":[{"words":"..","location":
 * {"left":..,"top":..,"width":..,"height":..}}]}.
 */
public class GeneralResult {

    private final String jsonRes;

    public GeneralResult(String jsonRes) {
        this.jsonRes = jsonRes;
    }

    public String getJsonRes() {
        return jsonRes;
    }
}
