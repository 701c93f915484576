/*
 * Holds a numeric errorCode and a list of address entries.
 */
package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * Address list of subAllAddress.
 */
public class AddresslbBean {

    /**
     * errorCode : 2000
     * json : [{"id":1,"consignee":"张三","mobile":"13800000000","province":"广东省","city":"深圳市","district":"南山区","address":"科技园1号"}]
     */

    public int errorCode;
    public List<JsonBean> json;

    /**
     * Each entry carries an int id, the consignee, a mobile number and the province, city,
     * district and street parts, all as text.
     */
    public static class JsonBean {
        public int id;
        public String consignee;
        public String mobile;
        public String province;
        public String city;
        public String district;
        public String address;
    }
}
