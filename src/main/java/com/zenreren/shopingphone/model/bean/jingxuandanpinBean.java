/*
 * Holds errorCode, a data string and json.choiceGoods, a list of posts. Each post carries id,
 * title, content, coupon link, time, prices, discussion text and images.
 */
package com.zenreren.shopingphone.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Choice feed of choiceNew.
 */
public class jingxuandanpinBean {

    public int errorCode;
    public String data;
    public JsonBean json;

    public static class JsonBean {
        public List<ChoiceGoodsBean> choiceGoods;

        public static class ChoiceGoodsBean {
            /**
             * createtime : epoch milliseconds
             */
            public String numiid;
            public String title;
            public String content;
            public String couponurl;
            /**
             * Milliseconds as text, so parse to long before building a Date.
             */
            public String createtime;
            public String price;
            public String afterprice;
            public String discuss;
            public ImagesBean images;

            /**
             * The picture list sits in a field named string, so the first picture is
             * images.string.get(0); check images and the list for null and size first.
             */
            public static class ImagesBean implements Serializable {
                public List<String> string;
            }
        }
    }
}
