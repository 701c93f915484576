package com.zenreren.shopingphone.model.bean;

import java.io.Serializable;

/**
 * JD goods details of jdDetails; the json part is passed to the poster screen as "remen".
 */
public class jingdongBean {

    public int errorCode;
    public JsonBean json;

    public static class JsonBean implements Serializable {
        /**
         * isCollect : 0 not collected
         */
        public String jdGoodsUrl;
        public String isCollect;
        public String ratio;
        public JdGoodsBean jdGoods;

        public static class JdGoodsBean implements Serializable {
            public DataBean data;

            public static class DataBean implements Serializable {
                /**
                 * wlCommissionShare : percent
                 */
                public String skuId;
                public String skuName;
                public String picUrl;
                public String wlPrice;
                public String wlPrice_after;
                public String discount;
                public String wlCommissionShare;
            }
        }
    }
}
