/*
 * Builds the account tab. It shows the user's name, invite code, avatar and several earnings
 * figures, sends taps on its rows to other screens, and checks whether a different app version is
 * published. Login state comes from the stored "Mobile" preference: when it is empty, onResume
 * shows placeholders and onClick opens the login screen instead of the tapped target. Otherwise
 * three independent POST requests (getInfo, Infomoneyes, getshouyi) fill the views, and each reply
 * handler first checks isAdded() because replies can arrive after the fragment is detached.
 * getInfo also keeps the profile in infoBean and copies account fields into static Contant fields,
 * which are shared beyond this fragment.
 */
package com.zenreren.shopingphone.ui.fragment.my.child;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.fragment.BaseMVPCompatFragment;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.rxbus.RxBus;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.AndroidBean;
import com.zenreren.shopingphone.model.bean.JifenTixian;
import com.zenreren.shopingphone.model.bean.UserInfoBean;
import com.zenreren.shopingphone.ui.activity.AboutWeActivity;
import com.zenreren.shopingphone.ui.activity.AddressDetailActivity;
import com.zenreren.shopingphone.ui.activity.MyearningsActivity;
import com.zenreren.shopingphone.ui.activity.SharePoliteActivity;
import com.zenreren.shopingphone.ui.activity.ShopWebviewersActivity;
import com.zenreren.shopingphone.ui.activity.TickingActivity;
import com.zenreren.shopingphone.ui.activity.WeTeamActivity;
import com.zenreren.shopingphone.ui.activity.WeTeamesActivity;
import com.zenreren.shopingphone.ui.activity.detail.PersonalDataActivity;
import com.zenreren.shopingphone.ui.activity.order.NewMyOrderActivity;
import com.zenreren.shopingphone.ui.activity.recharge.JiFenActivity;
import com.zenreren.shopingphone.ui.fragment.login.LoginFirstActivity;
import com.zenreren.shopingphone.view.webview.WebViewActivity;
import com.zenreren.shopingphone.widgets.XCRoundRectImageView;
import com.youth.xframe.utils.XEmptyUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Returns no presenter, so all network work runs directly in this fragment's own request callbacks
 * rather than through an MVP presenter.
 */
public class MyNewFragment extends BaseMVPCompatFragment implements View.OnClickListener {

    @BindView(R.id.tv_tixian)
    TextView tv_tixian;
    @BindView(R.id.tv_shouyimingxi)
    LinearLayout tv_shouyimingxi;
    @BindView(R.id.tv_my_account)
    TextView tv_my_account;
    @BindView(R.id.tv_namees)
    TextView tv_namees;
    /**
     * tv_card_data shows the all-time profit and tv_card_money this month's profit, both cut to
     * two decimals by getshouyi; onResume resets both to ¥ 0.00 while logged out.
     */
    @BindView(R.id.tv_card_data)
    TextView tv_card_data;
    @BindView(R.id.tv_card_money)
    TextView tv_card_money;

    @BindView(R.id.tv_coppey)
    TextView tv_coppey;
    @BindView(R.id.ll_huiyuanes)
    LinearLayout ll_huiyuanes;

    /**
     * Four profit figures filled by getshouyi: yesterday, today, this month and last month. Each
     * is set only when the server sends a non-null value, so a missing figure keeps whatever text
     * it had before.
     */
    @BindView(R.id.tv_zuori)
    TextView tv_zuori;
    @BindView(R.id.tv_today)
    TextView tv_today;
    @BindView(R.id.tv_beny_money)
    TextView tv_beny_money;
    @BindView(R.id.tv_shangyue)
    TextView tv_shangyue;
    /**
     * Total withdrawable profit, filled by Infomoneyes with two decimals, or reset to ¥ 0 by
     * onResume when logged out.
     */
    @BindView(R.id.tv_shouyi)
    TextView tv_shouyi;


    /**
     * Menu rows; initViews points all of them at this fragment's onClick, where the view id picks
     * the destination.
     */
    @BindView(R.id.ll_my_kefu)
    LinearLayout llMyKefu;
    @BindView(R.id.ll_my_kef)
    LinearLayout llMyKef;
    @BindView(R.id.ll_my_order)
    LinearLayout llMyOrder;
    @BindView(R.id.ll_my_discount)
    LinearLayout llMyDiscount;
    @BindView(R.id.ll_my_money)
    LinearLayout llMyMoney;
    @BindView(R.id.ll_my_discounts)
    LinearLayout llMyDiscounts;
    @BindView(R.id.ll_huiyuan)
    LinearLayout llHuiyuan;
    @BindView(R.id.ll_xinshou)
    LinearLayout llXinshou;
    @BindView(R.id.ll_shoucang)
    LinearLayout llShoucang;
    @BindView(R.id.ll_liulan)
    LinearLayout llLiulan;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.ll_shezhi)
    LinearLayout llShezhi;
    /**
     * Last profile that getInfo received with code 2000; it stays null until then, and the
     * settings row and avatar ignore taps while it is null.
     */
    private UserInfoBean infoBean;


    @BindView(R.id.ll_shouhuo)
    LinearLayout ll_shouhuo;
    @BindView(R.id.civ_head)
    XCRoundRectImageView civHead;
    @BindView(R.id.ll_my_wenti)
    LinearLayout ll_my_wenti;
    @BindView(R.id.ll_my_fankui)
    LinearLayout ll_my_fankui;
    @BindView(R.id.ll_team_dingan)
    LinearLayout ll_team_dingan;


    @Override
    public int getLayoutId() {
        return R.layout.frag_newmy;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the header follows login changes made elsewhere, including
        // the keys that getInfo clears on error code 1000.
        if (XEmptyUtils.isEmpty(String.valueOf(SharedPreferencesHelper.getInstance().getData("Mobile", "")))) {
            tv_my_account.setText("未登录/注册");
            tv_namees.setText("邀请码");
            tv_card_money.setText("¥ 0.00");
            tv_card_data.setText("¥ 0.00");
            tv_shouyi.setText(" ¥ 0");
        } else {
            // Logged in: refetch all three sources each time the tab becomes visible, so values
            // changed on other screens show up on return.
            getInfo();
            Infomoneyes();
            getshouyi();
        }
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        // Listeners are attached before any data arrives. The fetches run here once at creation
        // and again from onResume, so on first display each request can be sent twice.
        initViews();
        getInfo();
        Infomoneyes();
        getshouyi();


        // Forwards the tap to whatever host registered through setUploadListener, passing an empty
        // string; with no listener set, the tap does nothing.
        ll_huiyuanes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uploadListener != null) {
                    uploadListener.returnData("");
                }
            }
        });

        // Puts the default portrait in place at once; getInfo later loads the real avatar into the
        // same view when its reply comes back.
        Glide.with(getContext()).load("").crossFade(300).placeholder(R.drawable.indivicenter_default_portrait).into(civHead);

        // checkVersion declares Exception, so any failure while starting the request is printed
        // and ignored and the tab still opens.
        try {
            checkVersion();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    @NonNull
    public BasePresenter initPresenter() {
        return null;
    }


    /**
     * Every tappable view listed here shares one handler, so every tap passes through the same
     * login check at the top of onClick.
     */
    private void initViews() {
        llMyKef.setOnClickListener(this);
        llMyOrder.setOnClickListener(this);
        llMyDiscount.setOnClickListener(this);
        llMyMoney.setOnClickListener(this);
        llMyDiscounts.setOnClickListener(this);
        llMyKefu.setOnClickListener(this);
        llHuiyuan.setOnClickListener(this);
        llXinshou.setOnClickListener(this);
        llShoucang.setOnClickListener(this);
        llLiulan.setOnClickListener(this);
        llAbout.setOnClickListener(this);
        llShezhi.setOnClickListener(this);
        tv_coppey.setOnClickListener(this);
        tv_shouyimingxi.setOnClickListener(this);
        tv_tixian.setOnClickListener(this);
        ll_shouhuo.setOnClickListener(this);
        ll_my_wenti.setOnClickListener(this);
        ll_my_fankui.setOnClickListener(this);
        civHead.setOnClickListener(this);
        ll_team_dingan.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Login gate: with no stored mobile number, every tap opens the login screen, whatever
        // view was pressed.
        if (XEmptyUtils.isEmpty(SharedPreferencesHelper.getInstance().getData("Mobile", ""))) {
            startActivity(new Intent(mContext, LoginFirstActivity.class));
            // These requests start right away with whatever ids are stored at this moment, before
            // the login screen has returned.
            getInfo();
            Infomoneyes();
            getshouyi();
        } else {
            switch (v.getId()) {
                case R.id.tv_tixian:
                    Intent intent2 = new Intent(getContext(), JiFenActivity.class);
                    // The page address is built from the parent id and the stored mobile number
                    // and user id, then passed under the "index" extra. If a key is absent, the ""
                    // default leaves that query parameter empty.
                    intent2.putExtra("index", "http://api.example/SbdVoip/record/integral.html?parentid=" + Contant.PARENTID + "&mobile=" + String.valueOf(SharedPreferencesHelper.getInstance().getData("Mobile", "")) + "&userid=" + SharedPreferencesHelper.getInstance().getData("UserId", ""));
                    startActivity(intent2);
                    break;
                case R.id.ll_shoucang:
                    Intent intent1 = new Intent(getContext(), ShopWebviewersActivity.class);
                    intent1.putExtra("index", "http://api.example/SbdVoip/record/Collected.html?Uid=" + SharedPreferencesHelper.getInstance().getData("UserId", "") + "&parentId=" + Contant.PARENTID);
                    startActivity(intent1);
                    break;
                case R.id.ll_liulan:
                    Intent intent2s = new Intent(getContext(), ShopWebviewersActivity.class);
                    intent2s.putExtra("index", "http://api.example/SbdVoip/record/browhistory.html?parentId=" + Contant.PARENTID + "&uId=" + SharedPreferencesHelper.getInstance().getData("UserId", ""));
                    startActivity(intent2s);
                    break;
                case R.id.ll_about:
                    Intent intent6 = new Intent(getContext(), AboutWeActivity.class);
                    startActivity(intent6);
                    break;
                case R.id.ll_shezhi:
                    // Opens the profile editor with the cached bean as a Serializable extra, but
                    // only once getInfo has succeeded; earlier taps are silently ignored.
                    if (infoBean != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("info", infoBean);
                        startNewActivity(PersonalDataActivity.class, bundle);
                    }
                    break;
                case R.id.tv_coppey:
                    // Walks the whole chain of nested getters, since any level of the parsed reply
                    // can be null, and shows a toast instead of copying.
                    if (infoBean == null || infoBean.getJson() == null || infoBean.getJson().getInfo() == null || infoBean.getJson().getInfo().getInvitecode() == null) {
                        ToastUtils.showToast("暂无邀请码");
                        break;
                    }
                    // Puts the invite code on the system clipboard as plain text under the label
                    // "Label".
                    ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", infoBean.getJson().getInfo().getInvitecode());
                    cm.setPrimaryClip(mClipData);
                    ToastUtils.showToast("复制成功");
                    break;
                case R.id.tv_shouyimingxi:
                    Intent intents = new Intent(getContext(), MyearningsActivity.class);
                    startActivity(intents);
                    break;
                case R.id.ll_my_discounts:
                    // Opens a chat-app deep link for the support account in Contant.KefuQQ.
                    // startActivity throws when no installed app handles this scheme, and the
                    // catch turns that into a toast.
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + Contant.KefuQQ + "&version=1";
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        ToastUtils.showToast("未安装手Q或安装的版本不支持");
                    }
                    break;
                case R.id.ll_shouhuo:
                    Intent intenter = new Intent(mContext, AddressDetailActivity.class);
                    startActivity(intenter);
                    break;
                case R.id.civ_head:
                    if (infoBean != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("info", infoBean);
                        startNewActivity(PersonalDataActivity.class, bundle);
                    }
                    break;
                case R.id.ll_my_wenti://帮助中心
                    // WebViewActivity.skip takes the page address and the title shown in its bar.
                    WebViewActivity.skip(mActivity, "http://api.example/SbdVoip/admin/helpApp?parentid=" + Contant.PARENTID, "帮助中心");
                    break;
                case R.id.ll_my_fankui://反馈建议
                    startNewActivity(TickingActivity.class);
                    break;

                case R.id.ll_team_dingan:
                    Intent intenttd = new Intent(getContext(), ShopWebviewersActivity.class);
                    // Only the user id is appended here; unlike the other web pages, the parent id
                    // is not sent.
                    intenttd.putExtra("index", "http://api.example/SbdVoip/record/earnDetail.html?userid=" + SharedPreferencesHelper.getInstance().getData("UserId", ""));
                    startActivity(intenttd);
                    break;
                case R.id.ll_huiyuan:
                    Intent intentds = new Intent(getContext(), WeTeamesActivity.class);
                    startActivity(intentds);
                    break;
                case R.id.ll_xinshou://新手教程
                    Intent intent0 = new Intent(getContext(), ShopWebviewersActivity.class);
                    intent0.putExtra("index", "http://api.example/SbdVoip/noviceClass/index.html?ncParent=" + Contant.PARENTID);
                    startActivity(intent0);
                    break;

                case R.id.ll_my_kef://订单界面
                    Intent intent = new Intent(getContext(), NewMyOrderActivity.class);
                    startActivity(intent);
                    break;
                case R.id.ll_my_order:
                    Intent intent4 = new Intent(getContext(), SharePoliteActivity.class);
                    startActivity(intent4);
                    break;
                case R.id.ll_my_discount:
                    Intent intent5 = new Intent(getContext(), WeTeamActivity.class);
                    startActivity(intent5);
                    break;
                case R.id.ll_my_money://联系我们
                    WebViewActivity.skip(mActivity, "http://api.example/SbdVoip/admin/aboutApp?userid=" + SharedPreferencesHelper.getInstance().getData("UserId", ""), "联系我们");
                    break;
            }
        }
    }

    /**
     * Fetches the account profile and balance for the stored mobile number and parent id. A reply
     * with code 2000 fills the header, caches the bean, copies account details into Contant and
     * loads the avatar. Code 1000 clears the stored login keys, and any other code changes nothing
     * on screen.
     */
    private void getInfo() {


        Map<String, String> params = new HashMap<>();
        params.put("mobile", String.valueOf(SharedPreferencesHelper.getInstance().getData("Mobile", "")));
        params.put("parentId", Contant.PARENTID);
        LogUtils.e("用户信息" + params);

        OkHttpUtils
                .post()
                .url("https://api.example/SbdVoip/userInfo/getBlance")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("用户信息" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Replies can arrive after the fragment has been detached; the views and
                        // context used below belong to the attached fragment, so the reply is
                        // dropped.
                        if (!isAdded()) return;
                        LogUtils.e("用户信息" + response);
                        // Gson maps the whole reply onto UserInfoBean; the code below reads
                        // errorCode and the nested json.info object from it.
                        UserInfoBean bean = new Gson().fromJson(response, UserInfoBean.class);
                        if (bean.getErrorCode() == 2000) {
                            // Checked before infoBean is assigned, so a 2000 reply without a body
                            // keeps the previous cached profile.
                            if (bean.getJson() == null) return;
                            LogUtils.e("用户信息" + bean.getJson().getInfo().getUsername());
                            infoBean = bean;
                            String nickname = "";
                            // Display name priority: the URL-decoded WeChat-style name, else the
                            // mobile number plus a space. If decoding throws, nickname stays ""
                            // and an empty name is shown; if both fields are null, the label keeps
                            // its old text.
                            if (bean.getJson().getInfo().getWxname() != null) {
                                try {
                                    nickname = URLDecoder.decode(bean.getJson().getInfo().getWxname(), "UTF-8");
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                tv_my_account.setText(nickname);
                            } else if (bean.getJson().getInfo().getMobile() != null) {
                                tv_my_account.setText(String.valueOf(bean.getJson().getInfo().getMobile()) + " ");
                            }

                            // The invite code is shown and stored in Contant.YAOQINGMA only when
                            // it is non-empty, so an empty code keeps the "邀请码" placeholder.
                            if (bean.getJson().getInfo().getInvitecode() != null) {
                                if (bean.getJson().getInfo().getInvitecode().length() > 0) {
                                    tv_namees.setText("邀请码 " + String.valueOf(bean.getJson().getInfo().getInvitecode() + " "));
                                    Contant.YAOQINGMA = bean.getJson().getInfo().getInvitecode();
                                }
                            }

                            // Payout account details are copied into static Contant fields as they
                            // arrive. Null fields leave the earlier value in place, so these
                            // values can outlast a logout.
                            if (bean.getJson().getInfo().getAliaccount() != null) {
                                Contant.zfbAcount = bean.getJson().getInfo().getAliaccount().toString();
                            }

                            if (bean.getJson().getInfo().getAliname() != null) {
                                Contant.userName = "" + bean.getJson().getInfo().getAliname().toString();
                            }

                            if (bean.getJson().getInfo().getRealname() != null) {
                                Contant.ylname = bean.getJson().getInfo().getRealname();
                            }

                            if (bean.getJson().getInfo().getBankaccount() != null) {
                                Contant.ylAcount = bean.getJson().getInfo().getBankaccount();
                            }
                            // The balance string is parsed as a float, rounded half-up to two
                            // places, and stored as text. For example "7.456" becomes 7.46 and
                            // then "7.46", while "10" becomes "10.0"; a zero result is written as
                            // "0.0".
                            float money = Float.valueOf(bean.getJson().getMoney());
                            float roundedMoney = new BigDecimal(money).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                            if (roundedMoney == 0) {
                                Contant.profitMoney = "0.0";
                            } else {
                                Contant.profitMoney = "" + roundedMoney;
                            }

                            String str = String.valueOf(bean.getJson().getMoney());
                            if (str.indexOf(".") == -1) {
                            } else {
                                String subStr1 = str.substring(0, str.indexOf(".") + 1);
                                String subStr2 = str.replace(subStr1, "");
                                if (subStr2.length() < 2) {
                                    subStr2 = subStr2 + "0";
                                }
                            }

                            // A null picture field falls back to "", which then takes the
                            // relative-path branch below.
                            String head_url = "";
                            if (bean.getJson().getInfo().getWxpic() != null) {
                                head_url = bean.getJson().getInfo().getWxpic();
                            }

                            // Three cases decide the avatar address: one fixed default-logo
                            // address clears the icon, anything containing "http" is used as is,
                            // and any other value is treated as a relative path and prefixed with
                            // Contant.URL_IMAGE. For example, "pic/a.png" becomes URL_IMAGE +
                            // "pic/a.png".
                            if (head_url != null && head_url.equals("http://admin.example/Images/logo.png")) {
                                Contant.URL_IMAG_ICON = "";
                            } else if (head_url != null && head_url.indexOf("http") != -1) {
                                Contant.URL_IMAG_ICON = head_url;
                            } else {
                                Contant.URL_IMAG_ICON = Contant.URL_IMAGE + head_url;
                            }
                            // Loads through mContext rather than getContext(); the placeholder
                            // shows until the image arrives or if loading fails.
                            Glide.with(mContext).load(Contant.URL_IMAG_ICON).crossFade(300).placeholder(R.drawable.indivicenter_default_portrait).into(civHead);
                            // Sends the integer event 10002 on the shared RxBus after a profile
                            // has been applied.
                            RxBus.get().send(10002);
                        } else {
                            // Code 1000 clears the four stored login keys, so the next onResume or
                            // tap treats the user as logged out.
                            if (bean.getErrorCode() == 1000) {
                                SharedPreferencesHelper.getInstance().saveData("Mobile", "");
                                SharedPreferencesHelper.getInstance().saveData("ShopID", "");
                                SharedPreferencesHelper.getInstance().saveData("AgentId", "");
                                SharedPreferencesHelper.getInstance().saveData("UserId", "");
                            }
                        }
                    }
                });
    }


    /**
     * Fetches the profit summary for the stored user id. On code 2000 it fills the four period
     * figures and the month and all-time cards. Errors are only logged, and any other code leaves
     * the views unchanged.
     */
    private void getshouyi() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));

        OkHttpUtils
                .post()
                .url("https://api.example/SbdVoip/rebate/rProfit")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("错误信息" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Same detach guard as in getInfo: the text views must not be touched once
                        // the fragment is gone.
                        if (!isAdded()) return;
                        LogUtils.e("错误信息" + response);
                        JifenTixian bean = new Gson().fromJson(response, JifenTixian.class);

                        // bean.getJson() is dereferenced directly here, so a 2000 reply is
                        // expected to carry the json object.
                        if (bean.getErrorCode() == 2000) {
                            if (bean.getJson().getLMonth_profit() != null) {
                                tv_shangyue.setText("" + bean.getJson().getLMonth_profit());
                            }

                            if (bean.getJson().getTMonth_profit() != null) {
                                tv_beny_money.setText("" + bean.getJson().getTMonth_profit());
                            }

                            if (bean.getJson().getYesterday_profit() != null) {
                                tv_zuori.setText("" + bean.getJson().getYesterday_profit());
                            }

                            if (bean.getJson().getToday_profit() != null) {
                                tv_today.setText("" + bean.getJson().getToday_profit());
                            }

                            // With no decimal point the value is shown as is ("0" when null).
                            // Otherwise the text is cut, not rounded, to two decimals: "12.5"
                            // gives subStr1 "12." and subStr2 "5", padded to "50", so " ¥ 12.50";
                            // "3.14159" gives "14159", cut to " ¥ 3.14".
                            if (bean.getJson().getTMonth_profit() == null || bean.getJson().getTMonth_profit().indexOf(".") == -1) {
                                tv_card_money.setText(" ¥ " + (bean.getJson().getTMonth_profit() == null ? "0" : bean.getJson().getTMonth_profit()));
                            } else {

                                int num = bean.getJson().getTMonth_profit().indexOf(".");
                                String subStr1 = bean.getJson().getTMonth_profit().substring(0, num + 1);
                                String subStr2 = bean.getJson().getTMonth_profit().replace(subStr1, "");
                                if (subStr2.length() < 2) {
                                    subStr2 = subStr2 + "0";
                                }

                                tv_card_money.setText(" ¥ " + bean.getJson().getTMonth_profit().substring(0, num) + "." + subStr2.substring(0, 2));
                            }

                            // All-time profit uses the same pad-or-cut rule as the monthly card:
                            // "8.3" shows as " ¥ 8.30" and "8.367" as " ¥ 8.36".
                            if (bean.getJson().getAll_profit() == null || bean.getJson().getAll_profit().indexOf(".") == -1) {
                                tv_card_data.setText(" ¥ " + bean.getJson().getAll_profit());
                            } else {
                                int num = bean.getJson().getAll_profit().indexOf(".");
                                String subStr1 = bean.getJson().getAll_profit().substring(0, num + 1);
                                String subStr2 = bean.getJson().getAll_profit().replace(subStr1, "");
                                if (subStr2.length() < 2) {
                                    subStr2 = subStr2 + "0";
                                }

                                tv_card_data.setText(" ¥ " + bean.getJson().getAll_profit().substring(0, num) + "." + subStr2.substring(0, 2));
                            }

                        }
                    }
                });
    }

    /*****************************************收益****************************************************/
    private void Infomoneyes() {
        // Fetches the total withdrawable profit for the stored user id and writes the same
        // two-decimal string to the tv_shouyi view and to the static Contant.JF_STRING.
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));

        OkHttpUtils
                .post()
                .url("https://api.example/SbdVoip/rebate/rWdProfit")//总收益
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("错误信息" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!isAdded()) return;
                        LogUtils.e("总收入" + response);
                        // fastjson parses the reply loosely here instead of into a bean;
                        // getInteger returns an Integer, which is unboxed for the comparison with
                        // 2000.
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        if (jsonObject.getInteger("errorCode") == 2000) {


                            // A missing "json" field counts as zero, both on screen and in
                            // JF_STRING.
                            if (jsonObject.getString("json") == null) {
                                Contant.JF_STRING = "0";
                                tv_shouyi.setText(" ¥ " + "0");
                            } else {

                                // A whole number such as "25" is stored and shown unchanged,
                                // without adding ".00".
                                if (jsonObject.getString("json").indexOf(".") == -1) {
                                    Contant.JF_STRING = "" + jsonObject.getString("json");
                                    tv_shouyi.setText(" ¥ " + jsonObject.getString("json"));
                                } else {

                                    // Same pad-or-cut rule as getshouyi: "4.5" becomes "4.50" and
                                    // "4.567" becomes "4.56". JF_STRING and the label always
                                    // receive the same text.
                                    int num = jsonObject.getString("json").indexOf(".");
                                    String subStr1 = jsonObject.getString("json").substring(0, num + 1);
                                    String subStr2 = jsonObject.getString("json").replace(subStr1, "");
                                    if (subStr2.length() < 2) {
                                        subStr2 = subStr2 + "0";
                                    }

                                    Contant.JF_STRING = jsonObject.getString("json").substring(0, num) + "." + subStr2.substring(0, 2);
                                    tv_shouyi.setText(" ¥ " + jsonObject.getString("json").substring(0, num) + "." + subStr2.substring(0, 2));
                                }
                            }

                        }

                    }
                });
    }


    /**
     * Set by the host through setUploadListener and read only by the member-row tap in initUI; it
     * may stay null.
     */
    private UploadListener<String> uploadListener;

    public void setUploadListener(UploadListener<String> uploadListener) {
        this.uploadListener = uploadListener;
    }

    /**
     * Callback through which this fragment hands a value back to whoever created it.
     */
    public interface UploadListener<T> {
        void returnData(T data);
    }


    /*********************************APP版本检测更新**********************************************/

    private String upatepath;

    /**
     * Asks the server for the published version and download path for this parent id. A 2000 reply
     * with a non-empty version stores both and calls checkVersions; network errors are ignored
     * without logging.
     */
    public void checkVersion() throws Exception {
        //版本检测
        Map<String, String> params = new HashMap<>();
        params.put("ParentId", Contant.PARENTID);
        OkHttpUtils
                .post()
                .url("https://api.example/SbdVoip/app/updateVersion")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Detach guard: checkVersions needs mContext and showDialogUpdate needs
                        // getActivity(), and neither is usable once the fragment is detached.
                        if (!isAdded()) return;
                        AndroidBean versionBean = new Gson().fromJson(response, AndroidBean.class);
                        if (versionBean.getErrorCode() == 2000) {
                            // A null or empty version string means no check is done, so no dialog
                            // can appear.
                            if (versionBean.getJson().getAndroidversion() == null) return;
                            if (versionBean.getJson().getAndroidversion().length() > 0) {

                                try {
                                    // stres and upatepath must be set before checkVersions runs,
                                    // because it reads stres and the dialog's button reads
                                    // upatepath.
                                    stres = versionBean.getJson().getAndroidversion();
                                    upatepath = versionBean.getJson().getAndroidpath();
                                    checkVersions();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
    }


    /**
     * Version string from the last update reply; it stays null until checkVersion succeeds, which
     * makes checkVersions a no-op.
     */
    private String stres;

    /**
     * Reads this package's installed versionName from PackageManager; this throws if the package
     * is not found, which is why the method declares Exception.
     */
    private String getVersionName() throws Exception {
        PackageManager packageManager = mContext.getPackageManager();
        PackageInfo packInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
        return packInfo.versionName;
    }


    public void checkVersions() throws Exception {
        if (stres != null) {
            // Plain string inequality, so any difference shows the dialog, whether the server
            // version is newer or older: installed "1.2" against "1.3" prompts, while "1.3"
            // against "1.3" does not.
            if (!getVersionName().equals(stres)) {
                showDialogUpdate();
            }
        }
    }

    /**
     * Update prompt: the confirm button opens the download path in whatever app handles a VIEW
     * intent for it, and the cancel button has no listener, so it only dismisses the dialog.
     */
    private void showDialogUpdate() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("发现新版本！请及时前往浏览器更新").setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Guards against a reply that gave a version but no path; Uri.parse would throw on
                // null.
                if (upatepath == null) return;
                Uri uri = Uri.parse(upatepath);
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(it);
            }
        }).setNegativeButton("取消", null);
        android.app.AlertDialog alertDialog = builder.create();
        // Touches outside the dialog do not close it, so the user has to pick one of the two
        // buttons.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

}
