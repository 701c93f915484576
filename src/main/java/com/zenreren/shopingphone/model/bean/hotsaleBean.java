/*
 * Holds errorCode, a data string and json.map_data, a list of goods with id, title, picture,
 * price, coupon, rate, ratio and volume.
 */
package com.zenreren.shopingphone.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Flash sale and brand goods of rOther.
 */
public class hotsaleBean {

    public int errorCode;
    public String data;
    public JsonBean json;

    public static class JsonBean {
        public List<MapDataBean> map_data;

        /**
         * Serializable so an item can be put into an Intent or Bundle.
         */
        public static class MapDataBean implements Serializable {
            /**
             * commission_rate : percent
             * coupon_amount : coupon in yuan
             */
            public String item_id;
            public String title;
            public String pict_url;
            public String zk_final_price;
            public String coupon_amount;
            /**
             * A percent as text, e.g. "12.5" is 12.5%.
             */
            public String commission_rate;
            public String ratio;
            public String volume;
        }
    }
}
