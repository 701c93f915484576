package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * Self-shop goods of getGoods.
 */
public class MyGoodesBean {
    private int errorCode;
    private List<JsonBean> json;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public List<JsonBean> getJson() {
        return json;
    }

    public void setJson(List<JsonBean> json) {
        this.json = json;
    }

    public static class JsonBean {
        private int id;
        private String goodstext;
        private String price;
        private String membertime;
        private String showpic;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGoodstext() {
            return goodstext;
        }

        public void setGoodstext(String goodstext) {
            this.goodstext = goodstext;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getMembertime() {
            return membertime;
        }

        public void setMembertime(String membertime) {
            this.membertime = membertime;
        }

        public String getShowpic() {
            return showpic;
        }

        public void setShowpic(String showpic) {
            this.showpic = showpic;
        }
    }
}
