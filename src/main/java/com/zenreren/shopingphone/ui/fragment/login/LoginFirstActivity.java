/*
 * Signs the user in with a mobile number only. login trims the input, rejects an empty value with
 * a toast, and posts it to userInfo/login. On errorCode 2000 it saves the number and the returned
 * id under Mobile and UserId, which the list and bind screens read, and then closes. Any other
 * code shows the server's message, and a failed request shows a network toast.
 */
package com.zenreren.shopingphone.ui.fragment.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.Gson;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.Ceshi;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Sign-in by mobile number: the backend answers with the user's id (a new number makes a new
 * user), and "Mobile" and "UserId" are stored for the screens that need a signed-in user.
 */
public class LoginFirstActivity extends BaseCompatActivity {

    private EditText et_mobile;
    private Button btn_login;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        et_mobile = findViewById(R.id.et_mobile);
        btn_login = findViewById(R.id.btn_login);
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void login() {
        // Final so that the callback saves this exact value on success, rather than whatever the
        // field holds later.
        final String mobile = et_mobile.getText().toString().trim();
        // Emptiness is the only check, so any non-blank text is sent as the number.
        if (mobile.length() == 0) {
            ToastUtils.showToast("请输入手机号");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        OkHttpUtils.post()
                .url("https://api.example/SbdVoip/userInfo/login")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Every failure, whatever its cause, gets the same network-settings toast.
                        ToastUtils.showToast("请检查您的网络设置");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Ceshi bean = new Gson().fromJson(response, Ceshi.class);
                        if (bean.getErrorCode() == 2000) {
                            SharedPreferencesHelper.getInstance().saveData("Mobile", mobile);
                            // Ceshi's data holds the user id on success and the error text
                            // otherwise, as the else branch shows.
                            SharedPreferencesHelper.getInstance().saveData("UserId", bean.getData());
                            ToastUtils.showToast("登录成功");
                            finish();
                        } else {
                            ToastUtils.showToast(bean.getData());
                        }
                    }
                });
    }
}
