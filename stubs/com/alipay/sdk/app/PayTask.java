package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Stand-in for the Alipay SDK's PayTask. There is no Alipay here, so every payment comes back
 * unpaid: {@link #pay} answers in the SDK's result form with resultStatus 6001 (cancelled). No
 * key, setting or order string makes it paid.
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Answers {@code resultStatus={6001};memo={...};result={}} whatever the order string.
     * Called off the main thread, as with the SDK.
     */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={6001};memo={支付宝不可用，支付已取消};result={}";
    }
}
