package com.zenreren.shopingphone.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * PDD goods details; the json part is passed to the poster screen as "remen".
 */
public class pinduoduoDetailBean {

    public int errorCode;
    public String data;
    public JsonBean json;

    public static class JsonBean implements Serializable {
        public String ratio;
        public List<GoodsDetailsBean> goods_details;

        public static class GoodsDetailsBean implements Serializable {
            /**
             * min_group_price : in fen
             * coupon_discount : in fen
             * promotion_rate : in 1/1000
             */
            public String goods_id;
            public String goods_name;
            public String goods_image_url;
            public String mall_name;
            public String min_group_price;
            public String coupon_discount;
            public String promotion_rate;
        }
    }
}
