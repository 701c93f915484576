/*
 * Concrete presenter for the order-list contract, adding only a factory that returns a new
 * instance.
 */
package com.zenreren.shopingphone.presenter.order;

import com.zenreren.shopingphone.contract.order.MyOrderContract;

public class MyOrderPresenter extends MyOrderContract.MyOrderPresenter {

    public static MyOrderPresenter newInstance() {
        return new MyOrderPresenter();
    }
}
