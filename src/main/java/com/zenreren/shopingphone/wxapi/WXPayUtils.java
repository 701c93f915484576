/*
 * An order is assembled with WXPayBuilder's chained setters. build hands the builder itself to the
 * private constructor, and toWXPayNotSign later copies its fields into a WeChat PayReq. Nothing is
 * signed or checked here, so each value goes to WeChat exactly as it was set. A field that was
 * never set is sent as null.
 */
package com.zenreren.shopingphone.wxapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenreren.sdk.utils.ToastUtils;

/**
 * Starts a WeChat payment with an order the server has already signed (appid, partnerid,
 * prepayid, package, noncestr, timestamp, sign). When WeChat cannot take the request (not
 * installed, or it refuses) the payment fails at once.
 */
public class WXPayUtils {

    private final WXPayBuilder builder;

    /**
     * The builder is kept, not copied, so setters called on it after build still change what a
     * later send contains.
     */
    private WXPayUtils(WXPayBuilder builder) {
        this.builder = builder;
    }

    /**
     * Sends the signed order to WeChat.
     */
    public void toWXPayNotSign(Context context) {
        // A fresh API object is created on every call and registered under the order's appId
        // before the request is sent.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, null);
        iwxapi.registerApp(builder.appId);
        PayReq request = new PayReq();
        request.appId = builder.appId;
        request.partnerId = builder.partnerId;
        request.prepayId = builder.prepayId;
        request.packageValue = builder.packageValue;
        request.nonceStr = builder.nonceStr;
        request.timeStamp = builder.timeStamp;
        request.sign = builder.sign;
        // sendReq only reports whether WeChat took the request, so false shows the failure toast
        // at once. This method does not wait for the payment's result.
        if (!iwxapi.sendReq(request)) {
            ToastUtils.showToast("支付失败");
        }
    }

    public static class WXPayBuilder {
        private String appId;
        private String partnerId;
        private String prepayId;
        private String packageValue;
        private String nonceStr;
        private String timeStamp;
        private String sign;

        /**
         * Each call returns a new WXPayUtils, but all of them share this one builder.
         */
        public WXPayUtils build() {
            return new WXPayUtils(this);
        }

        public WXPayBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public WXPayBuilder setPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public WXPayBuilder setPrepayId(String prepayId) {
            this.prepayId = prepayId;
            return this;
        }

        public WXPayBuilder setPackageValue(String packageValue) {
            this.packageValue = packageValue;
            return this;
        }

        public WXPayBuilder setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        public WXPayBuilder setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public WXPayBuilder setSign(String sign) {
            this.sign = sign;
            return this;
        }
    }
}
