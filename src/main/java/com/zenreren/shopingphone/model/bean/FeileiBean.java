/*
 * Holds errorCode and a list of entries, each pairing a label with a picture reference, exposed
 * through getters only.
 */
package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * Category entries with a name (text) and an icon (pic).
 */
public class FeileiBean {
    private int errorCode;
    private List<JsonBean> json;

    public int getErrorCode() {
        return errorCode;
    }

    public List<JsonBean> getJson() {
        return json;
    }

    /**
     * Both values are plain strings with no checking or defaults.
     */
    public static class JsonBean {
        private String text;
        private String pic;

        public String getText() {
            return text;
        }

        public String getPic() {
            return pic;
        }
    }
}
