/*
 * Holds errorCode and a list of goods entries exposed through getters only. Each entry has an int
 * id plus text, price, membertime and showpic strings.
 */
package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * Self-shop goods of getGoods.
 */
public class MyGoodesBean {
    private int errorCode;
    private List<JsonBean> json;

    public int getErrorCode() {
        return errorCode;
    }

    public List<JsonBean> getJson() {
        return json;
    }

    public static class JsonBean {
        /**
         * id is the only numeric field; price stays text so its formatting is shown as sent.
         */
        private int id;
        private String goodstext;
        private String price;
        private String membertime;
        private String showpic;

        public int getId() {
            return id;
        }

        public String getGoodstext() {
            return goodstext;
        }

        public String getPrice() {
            return price;
        }

        public String getMembertime() {
            return membertime;
        }

        public String getShowpic() {
            return showpic;
        }
    }
}
