/*
 * Search screen state is kept in three fields: keyword, sort code and coupon flag. Each control
 * click updates one field, recolours the three sort tabs and calls search, which puts a new
 * ShoppinduoduoFragment into fl_container. That fragment reads the state back through the public
 * getters, and its UploadListener callback writes the coupon flag and the checkbox back here. The
 * order matters: a field must be set before search runs, because the new fragment reads it.
 */
package com.zenreren.shopingphone.ui.activity.search;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.ui.fragment.search.ShoppinduoduoFragment;

/**
 * 拼多多商品搜索：关键词、排序（综合/销量/价格）和“有券”筛选，结果列表由 ShoppinduoduoFragment 显示。
 * 有券筛选下第一页没有商品时，列表自动改搜全部商品并通知这里取消勾选。
 */
public class MySearchShopActivity extends BaseCompatActivity implements View.OnClickListener {

    private EditText edit_search;
    private TextView tv_zonghe, tv_xiaoliang, tv_jiage;
    private CheckBox cb_youhuiquan;

    private String titles = "";     //关键词
    private String sortType = "0"; //排序 sortType：0 综合，6 销量降序，3 价格升序
    private String withCoupon = "true";  //是否只要有券商品 withCoupon

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_search_shop;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        edit_search = findViewById(R.id.edit_search);
        tv_zonghe = findViewById(R.id.tv_zonghe);
        tv_xiaoliang = findViewById(R.id.tv_xiaoliang);
        tv_jiage = findViewById(R.id.tv_jiage);
        cb_youhuiquan = findViewById(R.id.cb_youhuiquan);
        findViewById(R.id.order_back).setOnClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);
        tv_zonghe.setOnClickListener(this);
        tv_xiaoliang.setOnClickListener(this);
        tv_jiage.setOnClickListener(this);
        cb_youhuiquan.setOnClickListener(this);
        // The first load runs with an empty keyword, sort "0" and coupon flag "true".
        search();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_back:
                finish();
                // return, not break: back skips the recolouring and the reload below.
                return;
            case R.id.tv_zonghe:
                sortType = "0";
                break;
            case R.id.tv_xiaoliang:
                sortType = "6";
                break;
            case R.id.tv_jiage:
                sortType = "3";
                break;
            case R.id.cb_youhuiquan:
                // By the time onClick runs the box has already toggled, so isChecked gives the new
                // state.
                withCoupon = cb_youhuiquan.isChecked() ? "true" : "false";
                break;
            default:
                // The search button falls through here with no state change; search still re-reads
                // the keyword.
                break;
        }
        // Example: tapping the sales tab sets sortType to "6", so only tv_xiaoliang turns #f75a3a
        // and the other two turn #343434.
        tv_zonghe.setTextColor(Color.parseColor("0".equals(sortType) ? "#f75a3a" : "#343434"));
        tv_xiaoliang.setTextColor(Color.parseColor("6".equals(sortType) ? "#f75a3a" : "#343434"));
        tv_jiage.setTextColor(Color.parseColor("3".equals(sortType) ? "#f75a3a" : "#343434"));
        search();
    }

    /** 按当前关键词、排序和筛选重新加载列表（列表在创建时读取这些值）。 */
    private void search() {
        titles = edit_search.getText().toString().trim();
        // A fresh fragment replaces the old one on every search, so the list restarts from its
        // first page.
        ShoppinduoduoFragment fragment = new ShoppinduoduoFragment();
        fragment.setUploadListeners(new ShoppinduoduoFragment.UploadListener<String>() {
            @Override
            public void returnData(String s) {
                withCoupon = s;
                // Keeps the checkbox in step when the fragment changes the flag itself, for
                // example after it falls back to all goods.
                cb_youhuiquan.setChecked("true".equals(s));
            }
        });
        // commitAllowingStateLoss commits even after the activity's state has been saved, so the
        // replace can be lost if the activity is later restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commitAllowingStateLoss();
    }

    public String getTitles() {
        return titles;
    }

    public String getpinduoduo() {
        return sortType;
    }

    /**
     * Always returns "0"; no control on this screen changes it.
     */
    public String genre() {
        return "0";
    }

    public String getflage() {
        return withCoupon;
    }
}
