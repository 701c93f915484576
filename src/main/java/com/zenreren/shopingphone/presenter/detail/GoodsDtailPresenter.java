/*
 * Concrete presenter for the goods-detail contract; its only addition is a factory that calls the
 * plain constructor.
 */
package com.zenreren.shopingphone.presenter.detail;

import com.zenreren.shopingphone.contract.details.GoodsDtailContract;

public class GoodsDtailPresenter extends GoodsDtailContract.GoodsDtailPresenter {

    public static GoodsDtailPresenter newInstance() {
        return new GoodsDtailPresenter();
    }
}
