package com.zenreren.shopingphone.model.bean.login;

/**
 * Answer of upAllAddress.
 */
public class AddressBean {

    /**
     * errorCode : 2000
     * data : 修改成功
     */

    public int errorCode;
    public String data;
}
