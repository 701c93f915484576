package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * Member records of getMemberDay.
 */
public class VipMingxiBean {

    public int errorCode;
    public String data;
    public List<JsonBean> json;

    public static class JsonBean {
        /**
         * data : URL-encoded UTF-8 text
         */
        public String data;
        public String haveday;
    }
}
