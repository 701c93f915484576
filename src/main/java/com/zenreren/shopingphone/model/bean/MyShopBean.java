package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * Self-shop index of selfShopIndex: banners (selfShop) and categories (selfShopCategory).
 */
public class MyShopBean {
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

    public static class JsonBean {
        private List<SelfShopBean> selfShop;
        private List<SelfShopCategoryBean> selfShopCategory;

        public List<SelfShopBean> getSelfShop() {
            return selfShop;
        }

        public void setSelfShop(List<SelfShopBean> selfShop) {
            this.selfShop = selfShop;
        }

        public List<SelfShopCategoryBean> getSelfShopCategory() {
            return selfShopCategory;
        }

        public void setSelfShopCategory(List<SelfShopCategoryBean> selfShopCategory) {
            this.selfShopCategory = selfShopCategory;
        }

        public static class SelfShopBean {
            private String shopbg;

            public String getShopbg() {
                return shopbg;
            }

            public void setShopbg(String shopbg) {
                this.shopbg = shopbg;
            }
        }

        public static class SelfShopCategoryBean {
            private String id;
            private String name;
            private String atest;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAtest() {
                return atest;
            }

            public void setAtest(String atest) {
                this.atest = atest;
            }
        }
    }
}
