/*
 * Holds errorCode and json, which holds a money string and an info block of profile strings. Every
 * level implements Serializable, and every field is read through a getter with no setter. Nothing
 * is checked, so any getter may return null when the value was never filled.
 */
package com.zenreren.shopingphone.model.bean;

import java.io.Serializable;

/**
 * User info of getBlance; passed whole to the personal data screen as "info".
 */
public class UserInfoBean implements Serializable {
    private int errorCode;
    private JsonBean json;

    public int getErrorCode() {
        return errorCode;
    }

    public JsonBean getJson() {
        return json;
    }

    /**
     * Both nested classes implement Serializable as well. If either did not, serializing a
     * UserInfoBean whose json or info is non-null would throw NotSerializableException.
     */
    public static class JsonBean implements Serializable {
        /**
         * money is text, so it keeps its sent formatting and needs parsing for arithmetic.
         */
        private String money;
        private InfoBean info;

        public String getMoney() {
            return money;
        }

        public InfoBean getInfo() {
            return info;
        }

        /**
         * InfoBean groups the account strings: username, wxname, mobile, invitecode, aliaccount,
         * aliname, realname, bankaccount and wxpic. They are read individually through getters.
         */
        public static class InfoBean implements Serializable {
            private String username;
            private String wxname;
            private String mobile;
            private String invitecode;
            private String aliaccount;
            private String aliname;
            private String realname;
            private String bankaccount;
            private String wxpic;

            public String getUsername() {
                return username;
            }

            public String getWxname() {
                return wxname;
            }

            public String getMobile() {
                return mobile;
            }

            public String getInvitecode() {
                return invitecode;
            }

            public String getAliaccount() {
                return aliaccount;
            }

            public String getAliname() {
                return aliname;
            }

            public String getRealname() {
                return realname;
            }

            public String getBankaccount() {
                return bankaccount;
            }

            public String getWxpic() {
                return wxpic;
            }
        }
    }
}
