/*
 * Carries errorCode and json with an isAuthorize flag and the tkl string.
 */
package com.zenreren.shopingphone.model.bean;

/**
 * Tao-password of createTkl.
 */
public class KoulingBean {

    public int errorCode;
    public JsonBean json;

    public static class JsonBean {
        public boolean isAuthorize;
        public String tkl;
    }
}
