/*
 * Holds errorCode and a nested entry with a version string and a download path, readable through
 * getters only; getJson returns null if json was never filled.
 */
package com.zenreren.shopingphone.model.bean;

/**
 * Version info of updateVersion.
 */
public class AndroidBean {

    /**
     * errorCode : 2000
     * json : {"androidversion":"1.0","androidpath":"http://..."}
     */

    private int errorCode;
    private JsonBean json;

    public int getErrorCode() {
        return errorCode;
    }

    public JsonBean getJson() {
        return json;
    }

    public static class JsonBean {
        private String androidversion;
        private String androidpath;

        /**
         * The version stays text, e.g. "1.0", so any numeric comparison must parse it first.
         */
        public String getAndroidversion() {
            return androidversion;
        }

        public String getAndroidpath() {
            return androidpath;
        }
    }
}
