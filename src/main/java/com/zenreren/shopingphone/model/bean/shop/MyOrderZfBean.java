/*
 * Holds errorCode and a list of orders. Each order carries createtime, derate, cash and status
 * strings plus a nested goods block with text and picture. Every class here exposes getters only,
 * and both the order and goods classes implement Serializable.
 */
package com.zenreren.shopingphone.model.bean.shop;

import java.io.Serializable;
import java.util.List;

/**
 * Mall orders of selfOrder3; an order is passed to its detail screen as "remen".
 */
public class MyOrderZfBean {
    private int errorCode;
    private List<JsonBean> json;

    public int getErrorCode() {
        return errorCode;
    }

    public List<JsonBean> getJson() {
        return json;
    }

    public static class JsonBean implements Serializable {
        private String createtime;
        private String derate;
        private String cash;
        /**
         * status is text, so compare it with equals, not ==.
         */
        private String status;
        private SelfShopGoodsBean selfShopGoods;

        public String getCreatetime() {
            return createtime;
        }

        public String getDerate() {
            return derate;
        }

        public String getCash() {
            return cash;
        }

        public String getStatus() {
            return status;
        }

        public SelfShopGoodsBean getSelfShopGoods() {
            return selfShopGoods;
        }

        /**
         * Must be Serializable too; otherwise serializing an order with non-null selfShopGoods
         * would throw NotSerializableException.
         */
        public static class SelfShopGoodsBean implements Serializable {
            private String goodstext;
            private String showpic;

            public String getGoodstext() {
                return goodstext;
            }

            public String getShowpic() {
                return showpic;
            }
        }
    }
}
