/*
 * Holds code and a data list of goods posts, each with text fields, a coupon link, a time, prices
 * and several pictures.
 */
package com.zenreren.shopingphone.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Goods feed of /selected_item (code 1 is success).
 */
public class JingxuanQuanBean {

    public int code;
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        /**
         * show_time : epoch seconds
         */
        public String itemid;
        public String title;
        public String content;
        public String copy_content;
        public String comment;
        public String show_comment;
        public String couponurl;
        public String show_time;
        public String itemprice;
        public String itemendprice;
        /**
         * itempic is a list, so check it for null or empty before reading index 0.
         */
        public List<String> itempic;
    }
}
