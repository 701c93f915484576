package com.zenreren.sdk.contant;

/**
 * Values shared between screens: the shop (parent) id and what the signed-in user's info and
 * account screens last loaded.
 */
public class Contant {
    /** Id of the shop this app belongs to, sent as parentId/parentid. */
    public static String PARENTID = "1";
    /** "1" when the user is a shop member. */
    public static String DIANPU = "0";
    /** "1" while a flash-sale slot is on. */
    public static String QIANGGOU = "0";
    public static String JDTYPE = "1";
    public static String KefuQQ = "10000";
    public static String URL_IMAGE = "http://img.example/";
    public static String URL_IMAG_ICON = "";
    public static String YAOQINGMA = "";
    public static String profitMoney = "0.0";
    public static String JF_STRING = "";
    /** Bound Alipay account and its holder's name. */
    public static String zfbAcount = "";
    public static String userName = "";
    /** Bound bank card and its holder's name. */
    public static String ylAcount = "";
    public static String ylname = "";
}
