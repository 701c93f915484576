/*
 * Shows the bound zfbAcount account and name from the Contant fields and offers to unbind them.
 * initView reads the masked Contant.zfbAcount and Contant.userName once, so they must be set
 * before this screen opens. goUNBind posts only the stored UserId. On errorCode 2000 it clears
 * Contant.zfbAcount and closes, so JiFenActivity shows its bind prompt again when it resumes.
 */
package com.zenreren.shopingphone.ui.activity.recharge;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.Ceshi;
import com.zenreren.shopingphone.widgets.XCRoundRectImageView;
import com.youth.xframe.utils.XRegexUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class JiFenInfoActivity extends BaseCompatActivity {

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
    @BindView(R.id.iv_icon)
    XCRoundRectImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.btn_jc_bind)
    Button btnJcBind;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_bind;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        Util.setStatusBarHeigh(mContext, tou);
        tvTitle.setText("账户");
        // Both values come from the shared fields, not the server; Contant.userName is written by
        // JiFenBindActivity on a successful bind.
        tvPhone.setText(XRegexUtils.phoneNoHide(Contant.zfbAcount));
        tvName.setText(Contant.userName);
    }

    @OnClick({R.id.al_back, R.id.btn_jc_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.al_back:
                finish();
                break;
            case R.id.btn_jc_bind:
                goUNBind();
                break;
        }
    }

    private void goUNBind() {
        showProgressDialog("请稍等...");
        Map<String, String> params = new HashMap<>();
        // String.valueOf turns the stored value into text; with no stored id, the empty default is
        // sent.
        params.put("userid", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        OkHttpUtils
                .post()
                .url("https://api.example/SbdVoip/pay/closePay")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Hidden on both paths so the progress dialog never outlives the request.
                        hideProgressDialog();
                        ToastUtils.showToast("请检查您的网络设置");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideProgressDialog();
                        Ceshi bindUserEntity = new Gson().fromJson(response, Ceshi.class);
                        int errorCode = bindUserEntity.getErrorCode();
                        // On 2000 only zfbAcount is cleared, and Contant.userName keeps the
                        // previous name. Other codes show the response's data text as the toast
                        // and keep this screen open.
                        if (errorCode == 2000) {
                            Contant.zfbAcount = "";
                            finish();
                            ToastUtils.showToast("已解除绑定");
                        } else {
                            ToastUtils.showToast(bindUserEntity.getData());
                        }

                    }
                });
    }

}
