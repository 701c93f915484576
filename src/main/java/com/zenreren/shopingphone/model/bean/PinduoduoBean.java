/*
 * Holds errorCode, a data string and json, whose goods_list entries describe goods with name,
 * thumbnail, mall, prices, rates and sold quantity, all as strings.
 */
package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * PDD search results of pddSearch.
 */
public class PinduoduoBean {

    public int errorCode;
    public String data;
    public JsonBean json;

    public static class JsonBean {
        public List<GoodsListBean> goods_list;

        public static class GoodsListBean {
            /**
             * min_group_price : in fen
             * coupon_discount : in fen
             * promotion_rate : in 1/1000
             */
            public String goods_id;
            public String goods_name;
            public String goods_thumbnail_url;
            public String mall_name;
            /**
             * Per the units above, min_group_price "1990" means 19.90 yuan, and promotion_rate
             * "120" means 12%.
             */
            public String min_group_price;
            public String coupon_discount;
            public String promotion_rate;
            public String ratio;
            public String sold_quantity;
        }
    }
}
