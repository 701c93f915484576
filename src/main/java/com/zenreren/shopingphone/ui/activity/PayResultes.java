/*
 * Splits an Alipay result string on semicolons and keeps the braced values of resultStatus and
 * result. memo and any other keys are ignored, and callers read the two values through the
 * getters.
 */
package com.zenreren.shopingphone.ui.activity;

import android.text.TextUtils;

/**
 * The result string of an Alipay PayTask, in the form
 * "resultStatus={9000};memo={...};result={...}": "9000" paid, "8000" being confirmed, anything
 * else not paid.
 */
public class PayResultes {
    private String resultStatus;
    private String result;

    public PayResultes(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            // Empty or null input leaves both fields null.
            return;
        }
        for (String resultParam : rawResult.split(";")) {
            if (resultParam.startsWith("resultStatus=")) {
                resultStatus = getValue(resultParam, "resultStatus");
            } else if (resultParam.startsWith("result=")) {
                result = getValue(resultParam, "result");
            }
        }
    }

    private String getValue(String content, String key) {
        String prefix = key + "={";
        // Returns the text between "key={" and the last "}", so "resultStatus={9000}" gives
        // "9000". The prefix length is used as the start index, so content must begin with the key
        // followed by "={".
        return content.substring(prefix.length(), content.lastIndexOf("}"));
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
