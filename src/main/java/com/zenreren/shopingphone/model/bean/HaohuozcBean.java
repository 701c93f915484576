package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * Good-goods sessions, each with its copy text and goods.
 */
public class HaohuozcBean {

    public int code;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * activity_start_time : epoch seconds
         */
        public String activity_start_time;
        public String copy_text;
        public List<ItemDataBean> item_data;

        public static class ItemDataBean {
            public String itemid;
            public String itempic;
            public String itemendprice;
        }
    }
}
