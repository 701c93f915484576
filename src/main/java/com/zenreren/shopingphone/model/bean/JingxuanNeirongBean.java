/*
 * Holds code rather than errorCode, with a data list whose goods entries give id, short title,
 * picture, prices, coupon money, sales and rate.
 */
package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * Goods of a curated session.
 */
public class JingxuanNeirongBean {

    public int code;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * tkrates : percent
         */
        public String itemid;
        public String itemshorttitle;
        public String itempic;
        public String itemprice;
        public String itemendprice;
        public String couponmoney;
        public String itemsale;
        public String tkrates;
    }
}
