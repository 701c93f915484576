/*
 * Holds errorCode and json, the goods details. These are text fields for description, pictures,
 * price, ratio, stock and shop contact, plus a nested selfShop with id and shopname. json and its
 * nested class are Serializable.
 */
package com.zenreren.shopingphone.model.bean;

import java.io.Serializable;

/**
 * Self-shop goods details of selfShopGoodsDetail; the json part goes on to the order and picture
 * screens.
 */
public class MyshopXiangqingBean {

    public int errorCode;
    public JsonBean json;

    public static class JsonBean implements Serializable {
        public String id;
        public String goodstext;
        public String introduce;
        public String showpic;
        /**
         * The four detail pictures are separate fields rather than a list, so a reader gathering
         * them must check each one for null or empty.
         */
        public String detailpic1;
        public String detailpic2;
        public String detailpic3;
        public String detailpic4;
        public String detailslink;
        public String goodsdetail;
        public String price;
        public String derate;
        public String ratio;
        public String returnMoney;
        public String membertime;
        public String sell;
        public String stock;
        public String shopAddress;
        public String shopMobile;
        public SelfShopBean selfShop;

        /**
         * This class must be Serializable too; otherwise serializing JsonBean with a non-null
         * selfShop would throw NotSerializableException.
         */
        public static class SelfShopBean implements Serializable {
            public String id;
            public String shopname;
        }
    }
}
