package com.zenreren.shopingphone.model.bean.shop;

import java.io.Serializable;
import java.util.List;

/**
 * Mall orders of selfOrder3; an order is passed to its detail screen as "remen".
 */
public class MyOrderZfBean {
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

    public static class JsonBean implements Serializable {
        private String createtime;
        private String derate;
        private String cash;
        private String status;
        private SelfShopGoodsBean selfShopGoods;

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getDerate() {
            return derate;
        }

        public void setDerate(String derate) {
            this.derate = derate;
        }

        public String getCash() {
            return cash;
        }

        public void setCash(String cash) {
            this.cash = cash;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public SelfShopGoodsBean getSelfShopGoods() {
            return selfShopGoods;
        }

        public void setSelfShopGoods(SelfShopGoodsBean selfShopGoods) {
            this.selfShopGoods = selfShopGoods;
        }

        public static class SelfShopGoodsBean implements Serializable {
            private String goodstext;
            private String showpic;

            public String getGoodstext() {
                return goodstext;
            }

            public void setGoodstext(String goodstext) {
                this.goodstext = goodstext;
            }

            public String getShowpic() {
                return showpic;
            }

            public void setShowpic(String showpic) {
                this.showpic = showpic;
            }
        }
    }
}
