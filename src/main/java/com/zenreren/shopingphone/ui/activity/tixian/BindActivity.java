/*
 * Binds a withdrawal account of one of two kinds: a zfb account or a bank card. onResume fills the
 * summary rows from the account fields kept in Contant, showing a bind prompt where none is set.
 * The row clicks only toggle which checkbox is ticked, and each bind button validates its own form
 * before calling goBind. goBind adds the signed-in user's Mobile and UserId from preferences and
 * posts the form. On errorCode 2000 it writes the new account into Contant and closes the screen,
 * so later reads of those fields return the new values.
 */
package com.zenreren.shopingphone.ui.activity.tixian;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zenreren.shopingphone.ui.activity.ShopWebviewersActivity;
import com.zenreren.shopingphone.ui.activity.recharge.YLBindActivity;
import com.zenreren.shopingphone.widgets.BandCardEditText;
import com.youth.xframe.utils.XEmptyUtils;
import com.youth.xframe.utils.XRegexUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Binds an Alipay account the way JiFenBindActivity does (pay/writePay,
 * same checks) and a bank card the way YLBindActivity does (pay/writeBank, same checks), and shows
 * the bound accounts from Contant as JiFenActivity does. The rows pick Alipay or card as
 * JiFenActivity's choice does; tv_right opens the withdraw record page as JiFenActivity's does.
 */
public class BindActivity extends BaseCompatActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.cb_bind_zfb)
    CheckBox cbBindZfb;
    @BindView(R.id.al_bind_zfb)
    LinearLayout alBindZfb;
    @BindView(R.id.edit_bind_zfb_account)
    EditText editBindZfbAccount;
    @BindView(R.id.edit_bind_zfb_phone)
    EditText edit_bind_zfb_phone;
    @BindView(R.id.edit_bind_zfb_name)
    EditText editBindZfbName;
    @BindView(R.id.btn_bind_zfb)
    Button btnBindZfb;
    @BindView(R.id.al_bind_zfb_content)
    LinearLayout alBindZfbContent;
    @BindView(R.id.cb_bind_card)
    CheckBox cbBindCard;
    @BindView(R.id.al_bind_card)
    LinearLayout alBindCard;
    @BindView(R.id.edit_bind_card_name)
    EditText editBindCardName;
    /**
     * Supplies the card number, whose text is trimmed before YLBindActivity.isCard checks it
     * together with the name.
     */
    @BindView(R.id.edit_bind_card_number)
    BandCardEditText editBindCardNumber;
    @BindView(R.id.edit_bind_card_name2)
    EditText editBindCardName2;
    @BindView(R.id.btn_bind_card)
    Button btnBindCard;
    @BindView(R.id.al_bind_card_content)
    LinearLayout alBindCardContent;
    @BindView(R.id.tv_bind_zfb_account)
    TextView tvBindZfbAccount;
    @BindView(R.id.tv_bind_zfb_name)
    TextView tvBindZfbName;
    @BindView(R.id.tv_bind_card_name)
    TextView tvBindCardName;
    @BindView(R.id.tv_bind_card_number)
    TextView tvBindCardNumber;
    @BindView(R.id.tv_bind_card_name2)
    TextView tvBindCardName2;

    /**
     * Both are set by isZfb from the form. goBind's success handler copies them into Contant, so
     * isZfb must run before goBind for the zfb case.
     */
    private String zfbAccount;
    private String alinames;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, tou);
        tvTitle.setText("添加账户");
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen, not only at creation, so the rows show Contant's
        // current account fields.
        super.onResume();
        // An empty zfbAcount shows the prompt 去绑定; otherwise the account is passed through
        // phoneNoHide before it is displayed.
        if (XEmptyUtils.isEmpty(Contant.zfbAcount)) {
            tvBindZfbAccount.setText("去绑定");
        } else {
            tvBindZfbAccount.setText(XRegexUtils.phoneNoHide(Contant.zfbAcount));
        }
        // The name rows are filled whether or not an account is bound.
        tvBindZfbName.setText(Contant.userName);

        // Same pattern for the card: the prompt when ylAcount is empty, otherwise the number
        // passed through cardIdHide.
        if (XEmptyUtils.isEmpty(Contant.ylAcount)) {
            tvBindCardNumber.setText("去绑定");
        } else {
            tvBindCardNumber.setText(XRegexUtils.cardIdHide(Contant.ylAcount));
        }
        tvBindCardName.setText(Contant.ylname);
    }

    private boolean isZfb() {
        // Checks run in order: name, then whether an account is present, then the account's
        // format. Only the first failing check shows a toast, and flag stays false. An account
        // passes if it is either an email or an exact mobile number, so a valid email passes even
        // though it is not a number.
        boolean flag = false;
        zfbAccount = editBindZfbAccount.getText().toString().trim();
        alinames = editBindZfbName.getText().toString().trim();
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

    @OnClick({R.id.img_back, R.id.tv_right, R.id.al_bind_zfb, R.id.btn_bind_zfb, R.id.al_bind_card, R.id.btn_bind_card})
    public void onViewClicked(View view) {
        // A fresh map is built on every click, so keys from an earlier attempt never reach the
        // next request.
        Map<String, String> params = new HashMap<>();
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.al_bind_zfb:
                // The two checkboxes work as one choice: ticking one row clears the other.
                cbBindZfb.setChecked(true);
                cbBindCard.setChecked(false);
                break;
            case R.id.al_bind_card:
                cbBindCard.setChecked(true);
                cbBindZfb.setChecked(false);
                break;
            case R.id.btn_bind_zfb:
                // The keys chosen here matter later: goBind's success handler tells the two kinds
                // apart by whether bankaccount is present. The zfb branch puts in aliaccount and
                // name, and the card branch puts in bankaccount and realname.
                if (isZfb()) {
                    params.put("aliaccount", zfbAccount);
                    params.put("name", alinames);
                    goBind("https://api.example/SbdVoip/pay/writePay", params);
                }
                break;
            case R.id.btn_bind_card:
                // Unlike the zfb branch, the card values stay local and reach Contant through
                // params, not through fields.
                String ylname = editBindCardName.getText().toString().trim();
                String cardNumber = editBindCardNumber.getText().toString().trim();
                if (YLBindActivity.isCard(ylname, cardNumber)) {
                    params.put("bankaccount", cardNumber);
                    params.put("realname", ylname);
                    goBind("https://api.example/SbdVoip/pay/writeBank", params);
                }
                break;
            case R.id.tv_right:
                Intent intent = new Intent(mContext, ShopWebviewersActivity.class);
                // The record page opens in ShopWebviewersActivity, passed under the extra key
                // index, with the UserId appended as the userid query value.
                intent.putExtra("index", "http://api.example/SbdVoip/record/withdraw_recordFan.html?userid=" + SharedPreferencesHelper.getInstance().getData("UserId", ""));
                startActivity(intent);
                break;
        }
    }

    /** Binds the Alipay account (pay/writePay) or the bank card (pay/writeBank) given in params. */
    private void goBind(String url, final Map<String, String> params) {
        showProgressDialog("请稍等...");
        // Adds mobile and userid to the caller's map in place, so the same map carries the whole
        // request and is read again in the callback. Mobile and UserId are the preferences
        // LoginFirstActivity saves on sign-in, and the cast relies on them being stored as
        // strings.
        params.put("mobile", (String) SharedPreferencesHelper.getInstance().getData("Mobile", ""));
        params.put("userid", (String) SharedPreferencesHelper.getInstance().getData("UserId", ""));
        OkHttpUtils
                .post()
                .url(url)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only closes the dialog, and the form keeps its input.
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideProgressDialog();
                        Ceshi bindUserEntity = new Gson().fromJson(response, Ceshi.class);
                        // 2000 is the success code. The map is final so the callback can see which
                        // kind of account was sent.
                        if (bindUserEntity.getErrorCode() == 2000) {
                            if (params.containsKey("bankaccount")) {
                                Contant.ylAcount = params.get("bankaccount");
                                Contant.ylname = params.get("realname");
                            } else {
                                // The zfb values come from the fields that isZfb set, not from
                                // params, though both hold the same strings.
                                Contant.zfbAcount = zfbAccount;
                                Contant.userName = alinames;
                            }
                            finish();
                            ToastUtils.showToast("绑定成功");
                        } else {
                            // On failure the server's data text becomes the toast message.
                            ToastUtils.showToast(bindUserEntity.getData());
                        }
                    }
                });
    }
}
