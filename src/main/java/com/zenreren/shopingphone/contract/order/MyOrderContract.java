package com.zenreren.shopingphone.contract.order;

import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.shopingphone.model.bean.shop.MyOrderBean;

import java.util.List;

/** The list screens' contract: a presenter, its model and the list view it updates. */
public interface MyOrderContract {

    abstract class MyOrderPresenter extends BasePresenter<IMyOrderModel, IMyOrderView> {
    }

    interface IMyOrderModel {
    }

    interface IMyOrderView {
        void updateContentList(List<MyOrderBean.JsonBean> list);

        void showNetworkError();

        void showNoMoreData();

        void showLoadMoreError();
    }
}
