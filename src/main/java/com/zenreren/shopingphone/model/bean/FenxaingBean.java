/*
 * Nests three levels: json holds subList, and each subList entry pairs subUsername with a
 * subscribers profile record.
 */
package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * Invited users (team members).
 */
public class FenxaingBean {

    public int errorCode;
    public JsonBean json;

    public static class JsonBean {
        public List<SubListBean> subList;

        public static class SubListBean {
            public String subUsername;
            /**
             * subscribers holds the profile, and every value in it is a String, including the time
             * and the flag, so numeric use means parsing them first.
             */
            public SubscribersBean subscribers;

            public static class SubscribersBean {
                /**
                 * createtime : epoch milliseconds
                 * username : URL-encoded UTF-8
                 * ismember : 0 not a member
                 */
                public String username;
                public String pic;
                public String createtime;
                public String level1Sub;
                public String ismember;
                public String wxnumber;
            }
        }
    }
}
