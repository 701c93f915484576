/*
 * Collects six address fields, checks that none is blank, then posts them with the stored user id
 * to the upAllAddress endpoint. initDate finds the fields and registers this activity as the click
 * listener for back and save. onClick validates the form and calls saveAddress, whose callback
 * closes the screen on errorCode 2000 and otherwise toasts the server's data.
 */
package com.zenreren.shopingphone.ui.activity.detail;

import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.login.AddressBean;
import com.zenreren.shopingphone.ui.activity.tixian.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Adds a delivery address: the form goes to upAllAddress with no address id; on success the
 * screen closes and the list it came from reloads.
 */
public class AddressActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The six form fields are all required. They are found in initDate and read again, trimmed,
     * when saving.
     */
    private EditText et_consignee;
    private EditText et_mobile;
    private EditText et_province;
    private EditText et_city;
    private EditText et_district;
    private EditText et_address;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_address;
    }

    /**
     * This must run before any click, because onClick reads the fields assigned here.
     */
    @Override
    protected void initDate() {
        Util.setStatusBarHeigh(mContext, findViewById(R.id.tou));
        et_consignee = findViewById(R.id.et_consignee);
        et_mobile = findViewById(R.id.et_mobile);
        et_province = findViewById(R.id.et_province);
        et_city = findViewById(R.id.et_city);
        et_district = findViewById(R.id.et_district);
        et_address = findViewById(R.id.et_address);
        findViewById(R.id.order_back).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.order_back:
                finish();
                break;
            case R.id.tv_save:
                // Checks the fields in form order and stops at the first blank one, so a single
                // toast covers any number of empty fields. Whitespace-only input counts as blank,
                // because "  " trims to length 0.
                for (EditText editText : new EditText[]{et_consignee, et_mobile, et_province, et_city, et_district, et_address}) {
                    if (editText.getText().toString().trim().length() == 0) {
                        ToastUtils.showToast("请填写完整的收货信息");
                        return;
                    }
                }
                // Reached only when all six fields have text.
                saveAddress();
                break;
        }
    }

    private void saveAddress() {
        Map<String, String> params = new HashMap<>();
        // Uses the "UserId" preference, or an empty string if none is saved.
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        // Values are trimmed the same way as in the check, so the text that passed validation is
        // exactly what is sent.
        params.put("consignee", et_consignee.getText().toString().trim());
        params.put("mobile", et_mobile.getText().toString().trim());
        params.put("province", et_province.getText().toString().trim());
        params.put("city", et_city.getText().toString().trim());
        params.put("district", et_district.getText().toString().trim());
        params.put("address", et_address.getText().toString().trim());
        // The last three parameters are the same on every save: addressId and isconsent are empty,
        // and datastatus is "1".
        params.put("addressId", "");
        params.put("isconsent", "");
        params.put("datastatus", "1");
        OkHttpUtils.post()
                .url("https://api.shop.example/SbdVoip/rebate/upAllAddress")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network failures are only logged. The screen stays open with the form
                        // intact, so save can be tapped again.
                        LogUtils.e("错误信息" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        AddressBean baseBean = new Gson().fromJson(response, AddressBean.class);
                        // 2000 is the success code. Anything else keeps the form open.
                        if (baseBean.errorCode == 2000) {
                            ToastUtils.showToast("添加成功");
                            finish();
                        } else {
                            // Concatenating with "" turns any data value, of whatever type, into
                            // text for the toast.
                            ToastUtils.showToast(baseBean.data + "");
                        }
                    }
                });
    }
}
