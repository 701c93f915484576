/*
 * Collects a zfbAcount account and a holder name, checks them locally, and posts them with the
 * stored Mobile and UserId to the bind endpoint. isZfb reads both inputs into zfbAccount and
 * alinames, which goBind then sends, so isZfb must run just before goBind. On errorCode 2000 the
 * values are copied into Contant.zfbAcount and Contant.userName. JiFenActivity and
 * JiFenInfoActivity read those fields when they next show.
 */
package com.zenreren.shopingphone.ui.activity.recharge;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.google.gson.Gson;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.Ceshi;
import com.youth.xframe.utils.XEmptyUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class JiFenBindActivity extends BaseCompatActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.al_back)
    RelativeLayout alBack;
    @BindView(R.id.edit_jf_zfb)
    EditText editJfZfb;
    @BindView(R.id.edit_name_zfb)
    EditText edit_name_zfb;
    @BindView(R.id.btn_bind)
    Button btnBind;
    private String zfbAccount;
    private String alinames;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_ji_fen_bind;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, tou);
        tvTitle.setText("添加账户");

    }

    /**
     * Returns true only when the name is non-empty and the account is non-empty and is either an
     * email or an exact mobile number. For example, a filled name with the account "abc" fails
     * both regexes and shows the format toast. The name is checked first, so an empty name hides
     * any account error, and both trimmed inputs are stored in fields as a side effect.
     */
    private boolean isZfb() {
        boolean flag = false;
        zfbAccount = editJfZfb.getText().toString().trim();
        alinames=edit_name_zfb.getText().toString().trim();
        if (XEmptyUtils.isEmpty(alinames)) {
            ToastUtils.showToast("支付宝姓名不能为空~");
        } else {
            if (XEmptyUtils.isEmpty(zfbAccount)) {
                ToastUtils.showToast("支付宝账号不能为空~");
            } else if (!RegexUtils.isEmail(zfbAccount) && !RegexUtils.isMobileExact(zfbAccount)) {
                ToastUtils.showToast("请输入正确的支付宝账号~");
            } else {
                flag = true;
            }
        }
        return flag;
    }

    @OnClick({R.id.al_back, R.id.btn_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.al_back:
                finish();
                break;
            case R.id.btn_bind:
                // The request goes out only after validation passes, and relies on isZfb having
                // just refreshed zfbAccount and alinames.
                if (isZfb()) {
                    goBind();
                }
                break;
        }
    }

    private void goBind() {
        // The dialog is hidden in both callbacks, so it stays up for exactly the life of the
        // request.
        showProgressDialog("请稍等...");
        Map<String, String> params = new HashMap<>();
        params.put("mobile", (String) SharedPreferencesHelper.getInstance().getData("Mobile", ""));
        params.put("userid", (String) SharedPreferencesHelper.getInstance().getData("UserId", ""));
        params.put("aliaccount", zfbAccount);
        params.put("name",alinames);
        OkHttpUtils
                .post()
                .url("https://api.example/SbdVoip/pay/writePay")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideProgressDialog();
                        ToastUtils.showToast("请检查您的网络设置");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Hidden before parsing, so the dialog is gone on every response whatever
                        // the errorCode.
                        hideProgressDialog();
                        Ceshi bindUserEntity = new Gson().fromJson(response, Ceshi.class);
                        int errorCode = bindUserEntity.getErrorCode();
                        // Only 2000 counts as bound; any other code leaves this screen open and
                        // the shared fields untouched.
                        if (errorCode == 2000) {
                            // JiFenActivity.onResume reads these shared fields on return, so its
                            // link switches from the bind prompt to the masked account.
                            Contant.zfbAcount = zfbAccount;
                            Contant.userName=alinames;
                            finish();
                            ToastUtils.showToast("绑定成功");
                        }

                    }
                });
    }

}
