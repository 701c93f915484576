/*
 * Holds errorCode, a data string and json.map_data, a list of goods. Each entry carries id, title,
 * picture, shop nick and type, category, price, coupon text, rate, ratio and volume.
 */
package com.zenreren.shopingphone.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Taobao search results of tbSearch.
 */
public class ShoppingFiedBean {

    public int errorCode;
    public String data;
    public JsonBean json;

    public static class JsonBean {
        public List<MapDataBean> map_data;

        public static class MapDataBean implements Serializable {
            /**
             * coupon_info : 满100元减20元
             * commission_rate : in 1/10000
             * user_type : 1 天猫, else 淘宝
             */
            public String num_iid;
            public String title;
            public String pict_url;
            public String nick;
            /**
             * user_type is text, so test it with "1".equals(user_type) rather than numeric
             * comparison.
             */
            public String user_type;
            public String category_name;
            public String zk_final_price;
            public String coupon_info;
            /**
             * In 1/10000 units, "1500" is 15%.
             */
            public String commission_rate;
            public String ratio;
            public String volume;
        }
    }
}
