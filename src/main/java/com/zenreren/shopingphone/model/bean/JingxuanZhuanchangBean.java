package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * Curated sessions.
 */
public class JingxuanZhuanchangBean {

    public int code;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * activity_start_time, activity_end_time : epoch seconds
         * image : path under the picture host
         */
        public String id;
        public String name;
        public String content;
        public String image;
        public String activity_start_time;
        public String activity_end_time;
    }
}
