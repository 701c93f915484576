package com.zenreren.shopingphone.model.bean.shop;

import java.util.List;

/**
 * Order list handed to MyOrderContract's view; only the item type is used.
 */
public class MyOrderBean {

    public List<JsonBean> json;

    public static class JsonBean {
    }
}
