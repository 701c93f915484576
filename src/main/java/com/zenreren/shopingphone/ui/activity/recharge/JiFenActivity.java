/*
 * Shows the withdrawable balance and lets the user pick one of two withdrawal targets before
 * opening JFTixiansActivity: the ylAcount card or the zfbAcount account. initView paints the
 * cached Contant.JF_STRING at once. Every onResume relabels both bind links from the shared
 * Contant account fields and calls goDhjifen, whose callback overwrites Contant.JF_STRING and the
 * balance text. The flage field, set by the two row clicks in onClick, decides which account the
 * withdraw button checks in onViewClicked. An empty account sends the user to its bind screen
 * instead of withdrawing.
 */
package com.zenreren.shopingphone.ui.activity.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.ui.activity.ShopWebviewersActivity;
import com.youth.xframe.utils.XEmptyUtils;
import com.youth.xframe.utils.XRegexUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class JiFenActivity extends BaseCompatActivity implements View.OnClickListener {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.al_back)
    RelativeLayout alBack;
    @BindView(R.id.al_ji_fen)
    LinearLayout alJiFen;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.ll_zhifubao)
    LinearLayout ll_zhifubao;
    @BindView(R.id.btn_txs)
    Button btn_txs;
    @BindView(R.id.tv_go_bind)
    TextView tvGoBind;
    @BindView(R.id.tv_jf_blances)
    TextView tvJfBlances;
    @BindView(R.id.tv_yinlian)
    TextView tv_yinlian;
    @BindView(R.id.iv_zhifubao)
    ImageView iv_zhifubao;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    private String zfbAcount;
    /**
     * 1 selects the ylAcount card row and 2 the zfbAcount row. It starts at 1, so the card is the
     * default target, and it is passed on as the string "1" or "2" in the "flage" extra.
     */
    private int flage = 1; //选择银行卡提现的标示

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ji_fen;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, tou);
        tvTitle.setText("提现");
        // Shows the last cached balance right away; goDhjifen in onResume replaces it when the
        // server answers.
        tvJfBlances.setText(Contant.JF_STRING);
        // These three rows are handled by onClick rather than the annotated handler, so they must
        // be registered here or their clicks are lost.
        ll_back.setOnClickListener(this);
        ll_zhifubao.setOnClickListener(this);
        tv_yinlian.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume rather than once, so the labels follow whatever the bind and unbind
        // screens left in Contant.zfbAcount and Contant.ylAcount. An empty value shows the bind
        // prompt; otherwise the account is shown masked by phoneNoHide.
        if (XEmptyUtils.isEmpty(Contant.zfbAcount)) {
            tvGoBind.setText("去绑定");
        } else {
            tvGoBind.setText(XRegexUtils.phoneNoHide(Contant.zfbAcount));
        }

        if (XEmptyUtils.isEmpty(Contant.ylAcount)) {
            tv_yinlian.setText("去绑定");
        } else {
            // The card number is masked with cardIdHide instead of the phone mask used for
            // zfbAcount.
            tv_yinlian.setText(XRegexUtils.cardIdHide(Contant.ylAcount));
        }

        // Runs on every return to the front, so the balance label is refreshed each time the
        // screen reappears.
        goDhjifen();
    }

    @OnClick({R.id.al_back, R.id.btn_txs, R.id.tv_go_bind,R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                Intent intent = new Intent(mContext, ShopWebviewersActivity.class);
                // The record page receives the stored UserId as its userid query value, handed to
                // ShopWebviewersActivity under the "index" extra. With no stored id, the value
                // after userid= is empty.
                intent.putExtra("index", "http://api.example/SbdVoip/record/withdraw_recordFan.html?userid=" + SharedPreferencesHelper.getInstance().getData("UserId", ""));
                startActivity(intent);
                break;
            case R.id.al_back:
                finish();
                break;
            case R.id.btn_txs:
                // flage 1, the default, routes to ylAcount and any other value to zfbAcount. Each
                // branch first checks that its account is bound, and if not, opens the matching
                // bind screen instead of the withdrawal screen.
                if (flage == 1) {
                    if (XEmptyUtils.isEmpty(Contant.ylAcount)) {
                        //去绑定银行卡
                        startActivity(new Intent(JiFenActivity.this, YLBindActivity.class));
                    } else {
                        Intent intent11 = new Intent(this, JFTixiansActivity.class);
                        // Both targets send types "1"; only the flage extra differs, "1" for the
                        // card and "2" for zfbAcount.
                        intent11.putExtra("types", "1");
                        intent11.putExtra("flage", "1");
                        startActivity(intent11);
                    }

                } else {
                    if (XEmptyUtils.isEmpty(Contant.zfbAcount)) {
                        //去绑定支付宝
                        startActivity(new Intent(JiFenActivity.this, JiFenBindActivity.class));
                    } else {
                        Intent intent12 = new Intent(this, JFTixiansActivity.class);
                        intent12.putExtra("types", "1");
                        intent12.putExtra("flage", "2");
                        startActivity(intent12);
                    }
                }

                break;
            case R.id.tv_go_bind:
                // This link always concerns zfbAcount, whatever flage holds. Unbound opens
                // JiFenBindActivity, and bound opens JiFenInfoActivity, where the account can be
                // unbound.
                if (XEmptyUtils.isEmpty(Contant.zfbAcount)) {
                    //去绑定支付宝
                    startActivity(new Intent(JiFenActivity.this, JiFenBindActivity.class));
                } else {
                    startActivity(new Intent(JiFenActivity.this, JiFenInfoActivity.class));
                }

                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                // Choosing a row only sets flage and swaps the two check icons; nothing is sent
                // until btn_txs is pressed.
                flage = 1;
                iv_back.setImageResource(R.drawable.xuanzhongs);
                iv_zhifubao.setImageResource(R.drawable.weixuanzhong);
                break;
            case R.id.ll_zhifubao:
                flage = 2;
                iv_zhifubao.setImageResource(R.drawable.xuanzhongs);
                iv_back.setImageResource(R.drawable.weixuanzhong);
                break;
            case R.id.tv_yinlian:
                // Mirrors tv_go_bind for the card: YLBindActivity when ylAcount is empty,
                // YinLianInfoActivity when it is bound.
                if (XEmptyUtils.isEmpty(Contant.ylAcount)) {
                    //去绑定银行卡
                    startActivity(new Intent(JiFenActivity.this, YLBindActivity.class));
                } else {
                    startActivity(new Intent(JiFenActivity.this, YinLianInfoActivity.class));
                }
                break;
        }

    }

    /**
     * 获取可提现余额并显示
     */
    private void goDhjifen() {
        // The stored UserId is sent as the userId form field; with none stored, an empty string is
        // sent.
        Map<String, String> params = new HashMap<>();
        params.put("userId", (String) SharedPreferencesHelper.getInstance().getData("UserId", ""));
        OkHttpUtils
                .post()
                .url("https://api.example/SbdVoip/rebate/rWdProfit")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request only writes a log line, so the label keeps the cached
                        // Contant.JF_STRING.
                        LogUtils.e("错误信息" + e);

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("总收入" + response);
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        int errorCode = jsonObject.getInteger("errorCode");
                        // Only errorCode 2000 updates the balance; any other code leaves both the
                        // label and the cache unchanged. The "json" value is stored in
                        // Contant.JF_STRING so later visits show it in initView before their own
                        // fetch returns.
                        if (errorCode == 2000) {
                            String data = jsonObject.getString("json");
                            if (data != null) {
                                Contant.JF_STRING = "" + jsonObject.getString("json");
                                tvJfBlances.setText(Contant.JF_STRING);
                            }

                        }
                    }
                });

    }

}
