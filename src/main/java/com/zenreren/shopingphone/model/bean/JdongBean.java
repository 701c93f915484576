/*
 * Wraps errorCode and a json object whose single field is the JD goods URL string.
 */
package com.zenreren.shopingphone.model.bean;

/**
 * Buy link of jdCouponUrl.
 */
public class JdongBean {

    public int errorCode;
    public JsonBean json;

    public static class JsonBean {
        public String jdGoodsUrl;
    }
}
