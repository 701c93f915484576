package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * Member header of selfShop/userInfo: user, membership and fans (type 1) or purchases (type 2).
 */
public class ShopTitlesBean {

    public int errorCode;
    public JsonBean json;

    public static class JsonBean {
        /**
         * memberTime : epoch milliseconds
         * isMember : 1 member, 0 not
         */
        public String pic;
        public String userName;
        public String memberTime;
        public String memberDate;
        public String inviteCode;
        public String isMember;
        public List<InfoBean> info;

        public static class InfoBean {
            public String content;
            public String membertime;
        }
    }
}
