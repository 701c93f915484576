/*
 * Sets up each screen in a fixed order in onCreate and tears it down in onDestroy; subclasses
 * supply the layout and the view setup, and BaseMVPCompatActivity supplies the presenter through
 * initPresenter.
 */
package com.zenreren.sdk.base.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.zenreren.sdk.base.BasePresenter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's screens: sets the layout from getLayoutId(), binds its views, then runs
 * initData() and initView(Bundle).
 */
public abstract class BaseCompatActivity extends AppCompatActivity {

    protected Context mContext;
    protected ProgressDialog mWaitPorgressDialog;
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Made before the subclass hooks run, so initData and initView may already show it.
        mWaitPorgressDialog = new ProgressDialog(this);
        setContentView(getLayoutId());
        // Binding needs the inflated layout, so it comes after setContentView.
        unbinder = ButterKnife.bind(this);
        // Runs before initView, so data prepared here is ready when the views are set up.
        initData();
        initView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed would leak its window.
        if (mWaitPorgressDialog.isShowing()) {
            mWaitPorgressDialog.dismiss();
        }
        unbinder.unbind();
    }

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    protected void initData() {
    }

    /** The screen's presenter; screens without one keep this null. */
    public BasePresenter initPresenter() {
        return null;
    }

    protected void showProgressDialog(String msg) {
        mWaitPorgressDialog.setMessage(msg);
        mWaitPorgressDialog.show();
    }

    protected void hideProgressDialog() {
        if (mWaitPorgressDialog.isShowing()) {
            mWaitPorgressDialog.dismiss();
        }
    }
}
