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

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public JsonBean getJson() {
        return json;
    }

    public void setJson(JsonBean json) {
        this.json = json;
    }

    public static class JsonBean implements Serializable {
        private String money;
        private InfoBean info;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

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

            public void setUsername(String username) {
                this.username = username;
            }

            public String getWxname() {
                return wxname;
            }

            public void setWxname(String wxname) {
                this.wxname = wxname;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getInvitecode() {
                return invitecode;
            }

            public void setInvitecode(String invitecode) {
                this.invitecode = invitecode;
            }

            public String getAliaccount() {
                return aliaccount;
            }

            public void setAliaccount(String aliaccount) {
                this.aliaccount = aliaccount;
            }

            public String getAliname() {
                return aliname;
            }

            public void setAliname(String aliname) {
                this.aliname = aliname;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getBankaccount() {
                return bankaccount;
            }

            public void setBankaccount(String bankaccount) {
                this.bankaccount = bankaccount;
            }

            public String getWxpic() {
                return wxpic;
            }

            public void setWxpic(String wxpic) {
                this.wxpic = wxpic;
            }
        }
    }
}
