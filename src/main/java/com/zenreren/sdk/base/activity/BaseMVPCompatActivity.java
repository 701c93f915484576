package com.zenreren.sdk.base.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenreren.sdk.base.BasePresenter;

/**
 * A screen with a presenter P (model type M): the presenter is made by initPresenter() before the
 * layout is set.
 */
public abstract class BaseMVPCompatActivity<P extends BasePresenter, M> extends BaseCompatActivity {

    protected P mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mPresenter = (P) initPresenter();
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public abstract BasePresenter initPresenter();
}
