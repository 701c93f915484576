/*
 * Lets the user pick one of their saved addresses and hands it back to the screen that opened this
 * one. Like the plain address list, it posts the stored user id to the list endpoint on every
 * onResume. A response with errorCode 2000 and a non-null json list gets a new
 * AddressxgDetailAdapter. Tapping an entry packs its consignee, mobile and location fields into an
 * Intent, sets that Intent as the RESULT_OK result and finishes. The data reaches a caller only
 * when this screen was started for a result.
 */
package com.zenreren.shopingphone.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.AddressxgDetailAdapter;
import com.zenreren.shopingphone.model.bean.AddresslbBean;
import com.zenreren.shopingphone.ui.activity.detail.AddressActivity;
import com.zenreren.shopingphone.ui.activity.tixian.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class AddressXZDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.order_back)
    ImageView order_back;
    @BindView(R.id.order_right)
    ImageView order_right;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.order_recyview)
    RecyclerView order_recyview;
    private List<AddresslbBean.JsonBean> list;
    private AddressXZDetailActivity.UploadListeners<AddresslbBean.JsonBean> uploadListeners;

    @Override
    protected int getLayout() {
        return R.layout.my_address_detail;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume means an address added in AddressActivity shows up when the
        // user returns.
        getSigndata();
    }

    public void getSigndata() {

        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));


        OkHttpUtils.post()
                .url("https://api.shop.example/SbdVoip/rebate/subAllAddress")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only shows a toast, and the list is left unchanged.
                        ToastUtils.showToast("请检查您的网络设置");
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        AddresslbBean baseBean = new Gson().fromJson(response, AddresslbBean.class);

                        // Any other code, or a null json, leaves the screen as it is.
                        if (baseBean.errorCode == 2000) {
                            if (baseBean.json != null) {
                                list = baseBean.json;
                                AddressxgDetailAdapter mAdapter = new AddressxgDetailAdapter(R.layout.item_my_address, list);
                                // The listener is set before the adapter is attached. The order
                                // does not matter, because it is read only when an item is tapped.
                                mAdapter.setUploadListener(new AddressxgDetailAdapter.UploadListener<AddresslbBean.JsonBean>() {
                                    @Override
                                    public void returnData(AddresslbBean.JsonBean jsonBean) {
                                        LogUtils.e("点击事件" + jsonBean);
                                        Intent data = new Intent();
                                        // name and number carry consignee and mobile as they are.
                                        // The four location fields are joined with "" so they go
                                        // in as strings, and a null field becomes "null".
                                        data.putExtra("name", jsonBean.consignee);
                                        data.putExtra("number", jsonBean.mobile);
                                        data.putExtra("province", jsonBean.province + "");
                                        data.putExtra("city", jsonBean.city + "");
                                        data.putExtra("district", jsonBean.district + "");
                                        data.putExtra("address", jsonBean.address + "");
                                        // Sets the result first and then finishes at once, so only
                                        // the first tapped entry is returned.
                                        AddressXZDetailActivity.this.setResult(RESULT_OK, data);
                                        AddressXZDetailActivity.this.finish();
                                    }
                                });
                                order_recyview.setAdapter(mAdapter);
                                order_recyview.setLayoutManager(new LinearLayoutManager(mContext));
                            }
                        }

                    }
                });
    }

    @Override
    protected void initDate() {
        Util.setStatusBarHeigh(mContext, tou);

        order_back.setOnClickListener(this);
        order_right.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            //返回
            case R.id.order_back:
                finish();
                break;
            // AddressActivity is opened without expecting a result. Its effect is picked up by the
            // onResume reload.
            case R.id.order_right:
                intent = new Intent(mContext, AddressActivity.class);
                startActivity(intent);

                break;

        }
    }

    public void setUploadListener(AddressXZDetailActivity.UploadListeners<AddresslbBean.JsonBean> uploadListener) {
        this.uploadListeners = uploadListener;
    }

    /**
     * A single-callback interface with the same shape as the adapter's UploadListener.
     * setUploadListener stores an instance of it.
     */
    public interface UploadListeners<T> {
        void returnData(T data);
    }
}
