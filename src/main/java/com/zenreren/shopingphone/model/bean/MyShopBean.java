/*
 * Holds errorCode and json with two lists, banner backgrounds and categories. Every member is read
 * through a getter except atest, which also has a setter.
 */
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

    public JsonBean getJson() {
        return json;
    }

    public static class JsonBean {
        private List<SelfShopBean> selfShop;
        /**
         * MyGoodesItemAdapter renders these entries and mutates them while binding.
         */
        private List<SelfShopCategoryBean> selfShopCategory;

        public List<SelfShopBean> getSelfShop() {
            return selfShop;
        }

        public List<SelfShopCategoryBean> getSelfShopCategory() {
            return selfShopCategory;
        }

        public static class SelfShopBean {
            private String shopbg;

            public String getShopbg() {
                return shopbg;
            }
        }

        public static class SelfShopCategoryBean {
            private String id;
            private String name;
            /**
             * atest is overwritten by MyGoodesItemAdapter.convert with the entry's list position
             * as text. For example, the third category gets "2" before a tap hands it to the
             * listener. Its value is therefore only as fresh as the last bind.
             */
            private String atest;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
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
