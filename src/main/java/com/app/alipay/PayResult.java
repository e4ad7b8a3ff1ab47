package com.app.alipay;

import java.util.Map;

/**
 * The answer of an Alipay payment, read from the map that PayTask hands back: the status code
 * ("9000" paid, "8000" waiting, "6001" cancelled) and the result text.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    /**
     * A null map leaves both fields null.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        // Missing keys also give null, so the status must be null-checked before comparing.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
