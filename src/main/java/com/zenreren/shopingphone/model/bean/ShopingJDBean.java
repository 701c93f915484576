/*
 * Holds errorCode, a data string and json.jd, a list of goods. Each goods nests price, coupon,
 * commission and image blocks, and every class under JdBean is Serializable.
 */
package com.zenreren.shopingphone.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * JD goods list; an item is passed to the poster screen as "remen".
 */
public class ShopingJDBean {

    public int errorCode;
    public String data;
    public JsonBean json;

    public static class JsonBean {
        public List<JdBean> jd;

        public static class JdBean implements Serializable {
            /**
             * commissionShare : percent
             */
            public String skuId;
            public String skuName;
            public String brandName;
            public String ratio;
            public PriceInfoBean priceInfo;
            /**
             * To pick the best coupon, scan couponList for isBest equal to "1". The flag is a
             * String, so compare with equals, not ==. The list may also be null or empty for goods
             * without coupons.
             */
            public CouponInfoBean couponInfo;
            public CommissionInfoBean commissionInfo;
            public ImageInfoBean imageInfo;

            /**
             * Each nested class implements Serializable; a non-serializable nested object would
             * make serializing JdBean throw NotSerializableException.
             */
            public static class PriceInfoBean implements Serializable {
                public String lowestPrice;
            }

            public static class CouponInfoBean implements Serializable {
                public List<CouponListBean> couponList;

                public static class CouponListBean implements Serializable {
                    /**
                     * isBest : 1 the best coupon
                     */
                    public String discount;
                    public String isBest;
                }
            }

            public static class CommissionInfoBean implements Serializable {
                /**
                 * A percent as text, e.g. "20" means 20%, so it needs parsing before any
                 * arithmetic.
                 */
                public String commissionShare;
            }

            public static class ImageInfoBean implements Serializable {
                /**
                 * The first picture is imageList.get(0).url; check the list size first.
                 */
                public List<ImageListBean> imageList;

                public static class ImageListBean implements Serializable {
                    public String url;
                }
            }
        }
    }
}
