package com.zenreren.shopingphone.model.bean;

/**
 * Plain answer of the backend: errorCode and a message or value in data.
 */
public class Ceshi {

    /**
     * errorCode : 2000
     * data : 成功
     */

    private int errorCode;
    private String data;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
