/*
 * Holds errorCode and a list of entries, each naming a user, a goods name and id, and a predicted
 * commission, all strings.
 */
package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * Earnings ticker of rollOrder.
 */
public class dongtaiinfoBean {

    public int errorCode;
    public List<JsonBean> json;

    public static class JsonBean {
        public String userName;
        public String goodsName;
        public String goodsId;
        public String predictCommission;
    }
}
