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
        private String androidversion;
        private String androidpath;

        public String getAndroidversion() {
            return androidversion;
        }

        public void setAndroidversion(String androidversion) {
            this.androidversion = androidversion;
        }

        public String getAndroidpath() {
            return androidpath;
        }

        public void setAndroidpath(String androidpath) {
            this.androidpath = androidpath;
        }
    }
}
