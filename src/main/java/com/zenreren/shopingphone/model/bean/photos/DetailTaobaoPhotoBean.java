/*
 * Holds the pictures one level deeper than DetailJDPhotoBean: the list is json.data, not json
 * itself.
 */
package com.zenreren.shopingphone.model.bean.photos;

import java.util.List;

/**
 * Detail pictures of tbDetailsPic.
 */
public class DetailTaobaoPhotoBean {

    public int errorCode;
    public JsonBean json;

    public static class JsonBean {
        public List<String> data;
    }
}
