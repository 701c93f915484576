package com.zenreren.shopingphone.contract.details;

import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.shopingphone.model.bean.Ceshi;
import com.zenreren.shopingphone.model.bean.shop.ShopDetailBean;

/** The goods detail screens' contract: a presenter, its model and the detail view. */
public interface GoodsDtailContract {

    abstract class GoodsDtailPresenter extends BasePresenter<IGoodsDtailModel, IGoodsDtailView> {
    }

    interface IGoodsDtailModel {
    }

    interface IGoodsDtailView {
        void update(Ceshi result);

        void showDetails(ShopDetailBean bean);

        void showNetworkError();
    }
}
