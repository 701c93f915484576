package com.zenreren.shopingphone.model.bean.shop;

/**
 * Goods details handed to GoodsDtailContract's view; no member is read.
 */
public class ShopDetailBean {
}
