/*
 * Holds errorCode and json. json holds a list of items, a data block with coupon and rate fields,
 * ratio texts, a details picture URL, two boolean flags, isCollect and an orders list. Every
 * nested class is Serializable so json can travel intact.
 */
package com.zenreren.shopingphone.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Taobao goods details of tbDetails; the json part is passed to the poster screen as "remen".
 */
public class tianmaoBean {

    public int errorCode;
    public JsonBean json;

    public static class JsonBean implements Serializable {
        /**
         * isCollect : 0 not collected
         * ratio : share of the commission
         */
        public List<NTbkItemBean> n_tbk_item;
        public DataBean data;
        public String ratio;
        public String ratioMember;
        public String details_pic_url;
        /**
         * Primitive booleans stay false unless set, so a missing flag reads as false rather than
         * null.
         */
        public boolean isTklCoupon;
        public boolean is_authorize;
        public String isCollect;
        public List<String> orders;

        public static class NTbkItemBean implements Serializable {
            public String num_iid;
            public String title;
            public String pict_url;
            public SmallImagesBean small_images;
            public String cat_leaf_name;
            public String zk_final_price;
            public String volume;
            public String nick;
            public String shop_pic;
            public String item_url;
            public String shop_url;

            /**
             * Pictures sit in a field named string: small_images.string.get(0) is the first one.
             */
            public static class SmallImagesBean implements Serializable {
                public List<String> string;
            }
        }

        public static class DataBean implements Serializable {
            /**
             * max_commission_rate : percent
             */
            public String item_id;
            public String youhuiquan;
            /**
             * A percent as text, e.g. "20" is 20%.
             */
            public String max_commission_rate;
            public String coupon_click_url;
            public String tpwd;
        }
    }
}
