/*
 * Holds errorCode and a list of orders, each with id, goods title and picture, commission, status
 * and createTime.
 */
package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * Affiliate orders.
 */
public class TaokeOrdersBean {

    public int errorCode;
    public List<JsonBean> json;

    public static class JsonBean {
        /**
         * createTime : epoch milliseconds
         */
        public String orderId;
        public String goodsTitle;
        public String goodsPic;
        public String userCommission;
        public String orderStatus;
        /**
         * Milliseconds as text, e.g. new Date(Long.parseLong(createTime)).
         */
        public String createTime;
    }
}
