/*
 * Shows the signed-in user's saved addresses and lets the user remove one. On every onResume,
 * getSigndata posts the stored user id to the address-list endpoint. A response with errorCode
 * 2000 and a non-null json list gets a fresh AddressDetailAdapter, whose upload listener passes a
 * tapped entry to deleteAddress. deleteAddress posts the entry back with datastatus "0" and, on
 * success, calls getSigndata again so the list reloads. The top-right button opens
 * AddressActivity, and because loading happens in onResume, the list is fetched again when the
 * user returns.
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
import com.zenreren.shopingphone.adapter.AddressDetailAdapter;
import com.zenreren.shopingphone.model.bean.AddresslbBean;
import com.zenreren.shopingphone.model.bean.login.AddressBean;
import com.zenreren.shopingphone.ui.activity.detail.AddressActivity;
import com.zenreren.shopingphone.ui.activity.tixian.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class AddressDetailActivity extends BaseActivity implements View.OnClickListener
{
    @BindView(R.id.order_back)
    ImageView order_back;
    @BindView(R.id.order_right)
    ImageView order_right;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.order_recyview)
    RecyclerView order_recyview;
    /**
     * Holds the list from the last successful load; each such response replaces it whole.
     */
    private List<AddresslbBean.JsonBean> list;


    @Override
    protected int getLayout()
    {
        return R.layout.my_address_detail;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than once in initDate keeps the list current each time the screen
        // comes back to the front.
        getSigndata();
    }

    /**
     * The user id is read from shared preferences, with a default value when none is stored, and
     * sent as the only parameter.
     */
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
                        // A failed request only shows a network-error toast, and the list already
                        // on screen stays as it was.
                        ToastUtils.showToast("请检查您的网络设置");
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        AddresslbBean baseBean = new Gson().fromJson(response, AddresslbBean.class);

                        // Any other errorCode, or a null json, leaves the current adapter in place
                        // and shows nothing.
                        if (baseBean.errorCode == 2000) {
                            if (baseBean.json != null) {
                                list = baseBean.json;
                                // A new adapter is built for each response, so the delete listener
                                // must be attached to it every time.
                                AddressDetailAdapter mAdapter = new AddressDetailAdapter(R.layout.item_my_address, list);
                                order_recyview.setAdapter(mAdapter);
                                mAdapter.setUploadListener(new AddressDetailAdapter.UploadListener<AddresslbBean.JsonBean>() {
                                    @Override
                                    public void returnData(AddresslbBean.JsonBean jsonBean) {
                                        deleteAddress(jsonBean);
                                    }
                                });
                                order_recyview.setLayoutManager(new LinearLayoutManager(mContext));
                            }
                        }

                    }
                });
    }

    @Override
    protected void initDate()
    {
        Util.setStatusBarHeigh(mContext, tou);

        // initDate only wires up the clicks once; fetching the data is left to onResume.
        order_back.setOnClickListener(this);
        order_right.setOnClickListener(this);
    }


    @Override
    public void onClick(View v)
    {
        Intent intent;
        switch (v.getId())
        {
            //返回
            case R.id.order_back:
                // Back simply finishes the screen without setting a result.
                finish();
                break;
            case R.id.order_right:
                intent = new Intent(mContext, AddressActivity.class);
                startActivity(intent);
                break;

        }
    }
    /**
     * Sends every field of the chosen entry, with addressId taken from its id and datastatus set
     * to "0", to the update endpoint. Concatenating with "" turns each value into a string, and a
     * null field becomes the text "null".
     */
    private void deleteAddress(AddresslbBean.JsonBean jsonBean) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        params.put("consignee", jsonBean.consignee+"");
        params.put("mobile", jsonBean.mobile +"");
        params.put("province", jsonBean.province +"");
        params.put("city", jsonBean.city+"");
        params.put("district", jsonBean.district +"");
        params.put("address", jsonBean.address+"");
        params.put("addressId", jsonBean.id+"");
        params.put("isconsent", "");
        params.put("datastatus", "0");
        OkHttpUtils.post()
                .url("https://api.shop.example/SbdVoip/rebate/upAllAddress")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request is only logged, so the user sees no message and the
                        // list is not reloaded.
                        LogUtils.e("错误信息" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        AddressBean baseBean = new Gson().fromJson(response, AddressBean.class);

                        // With 2000 the success toast appears and the list is fetched anew, so the
                        // changed entry drops out. Any other code shows the response's data field
                        // as the toast text.
                        if (baseBean.errorCode == 2000) {
                            ToastUtils.showToast("删除成功");
                            getSigndata();
                        } else {
                            ToastUtils.showToast(baseBean.data+"");
                        }

                    }
                });
    }
}
