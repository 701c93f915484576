/*
 * Holds errorCode, a data string, and json as a flat list of picture addresses.
 */
package com.zenreren.shopingphone.model.bean.photos;

import java.util.List;

/**
 * Detail pictures of jdDetailsPic.
 */
public class DetailJDPhotoBean {

    public int errorCode;
    public String data;
    public List<String> json;
}
