/*
 * Shows a membership purchase screen. Tapping the button opens a bottom sheet with two payment
 * choices. Each choice posts a parent id and the stored mobile number to a server and, on a
 * success code, hands the returned payload to Alipay's PayTask or to the WeChat pay helper. The
 * Alipay call blocks, so it runs on a new thread and posts its raw result to mHandler, which shows
 * a toast on the main thread based on the status. The dialog field is shared: each showDialog
 * replaces it, and the request callbacks cancel whichever dialog is current.
 */
package com.zenreren.shopingphone.ui.activity;

import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.ui.activity.tixian.BaseActivity;
import com.zenreren.shopingphone.wxapi.WXPayUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class HuiYuanActivity extends BaseActivity implements View.OnClickListener {

    /**
     * initDate dereferences both bound views, so they must be bound before it runs.
     */
    @BindView(R.id.tv_button)
    TextView tv_button;

    @BindView(R.id.order_back)
    ImageView order_back;
    /**
     * The current payment sheet, replaced on each showDialog. The request callbacks cancel the
     * most recent one; they only run after a choice in a shown sheet.
     */
    private Dialog dialog;
    /**
     * Set from OrderNum on a successful response by either payment path. Each new response
     * overwrites it.
     */
    private String orderNum;

    @Override
    protected int getLayout() {
        return R.layout.activity_huiyuan;
    }

    @Override
    protected void initDate() {
        // Both controls share this activity as their listener, and onClick tells them apart by
        // view id.
        order_back.setOnClickListener(this);
        tv_button.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_back:
                finish();
                break;
            case R.id.tv_button:
                showDialog();
                break;
            default:
                break;
        }
    }

    private void showDialog() {
        // Inflated with a null parent. The layout params passed to setContentView below set the
        // sheet's size.
        View view = getLayoutInflater().inflate(R.layout.pay_choose_type, null);
        ImageView payZfb = view.findViewById(R.id.iv_zfb_pay);
        ImageView payWX = view.findViewById(R.id.iv_wex_pay);
        RelativeLayout payClose = view.findViewById(R.id.al_close);
        //进行项目微信支付和支付宝支付

        payZfb.setOnClickListener(new View.OnClickListener() {
            //      支付宝支付
            @Override
            public void onClick(View v) {
               // The sheet stays open until the server replies; goPay's response callback cancels
               // it on both the success and failure branches.
               goPay();
            }
        });

        payWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //微信支付
               goPayWX();
            }
        });
        payClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭掉当前的dialog窗口
                dialog.cancel();
            }
        });
        // Uses a custom style and enter and exit animation so the sheet reads as a panel rising
        // from below.
        dialog = new Dialog(HuiYuanActivity.this, R.style.transparentFrameWindowStyle2);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // An x offset of 0 and a y offset of the full display height push the sheet down to the
        // bottom edge. Full width and wrapped height make it span the screen.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Pushes the edited attributes to the window before it is shown.
        dialog.onWindowAttributesChanged(wl);
        // Touching outside the sheet cancels it, the same as the close control.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    private void goPay() {
        Map<String, String> params = new HashMap<>();
        params.put("parentId", Contant.PARENTID);
        // The mobile number comes from shared preferences with an empty default. If none is
        // stored, an empty string is sent.
        params.put("mobile", String.valueOf(SharedPreferencesHelper.getInstance().getData("Mobile", "")));
        OkHttpUtils.post().url("https://newapp.payserver.example/SbdVoip/aliApp/memberPay")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // errorCode 2000 is the only success branch. There, data holds the message
                        // that is toasted, and json holds the payload for the payment SDK.
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        int code = jsonObject.getInteger("errorCode");
                        String message = jsonObject.getString("data");
                        if (code == 2000) {
                            orderNum = jsonObject.getString("OrderNum");
                            String info = jsonObject.getString("json");
                            // An absent or empty json skips the SDK call but still shows the
                            // message and closes the sheet.
                            if (!(info == null || info.length() <= 0)) {
                                zfbPay(info);
                            }
                            //弹出Toast
                            ToastUtils.showToast(message);
                            dialog.cancel();
                        } else {
                            dialog.cancel();
                            ToastUtils.showToast("支付失败");
                        }
                    }
                });
    }

    /**
     * Created on the main thread as an activity field, this Handler runs handleMessage there. That
     * is what lets the payment thread's result be shown as a Toast.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {

                case 1:
                    // Only what 1 is posted, by zfbPay, and PayResultes parses the raw result
                    // string. Status 9000 shows success and 8000 a notice that the result is being
                    // confirmed. Anything else, including a null status, shows failure.
                    PayResultes payResult = new PayResultes((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(mContext, "支付成功",
                                Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(mContext, "支付结果确认中",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, "支付失败",
                                Toast.LENGTH_SHORT).show();
                    }
                    break;

                default:
                    break;
            }
        }
    };
    private void goPayWX() {
        final Map<String, String> params = new HashMap<>();
        // Sends parentid, spelled differently from goPay's parentId, together with an orderNo and
        // the stored mobile number.
        params.put("parentid", Contant.PARENTID);
        params.put("orderNo", "a8f7d6a0232d4a50a52f0d55834c1c56");
        params.put("mobile", String.valueOf(SharedPreferencesHelper.getInstance().getData("Mobile", "")));
        LogUtils.e("获取到的参数"+params.toString());
        OkHttpUtils.post().url("https://newapp.payserver.example/SbdVoip/wxApp/wxPay")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Handling matches goPay, except that the json payload goes to wxPay
                        // instead of zfbPay.
                        LogUtils.e("获取到的参数" + response);
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        int code = jsonObject.getInteger("errorCode");
                        String message = jsonObject.getString("data");
                        if (code == 2000) {
                            orderNum = jsonObject.getString("OrderNum");
                            String info = jsonObject.getString("json");
                            if (!(info == null || info.length() <= 0)) {
                                wxPay(info);
                            }
                            //弹出Toast
                            ToastUtils.showToast(message);
                            dialog.cancel();
                        } else {
                            dialog.cancel();
                            ToastUtils.showToast("支付失败");
                        }
                    }
                });
    }

    /**
     * 支付宝支付
     *
     * @param data
     */
    public void zfbPay(final String data) {
        // PayTask.pay blocks until the user finishes, so it runs on its own thread. The result
        // returns through mHandler with what set to 1 to match its switch.
        Thread payThread;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(HuiYuanActivity.this);
                String result = alipay.pay(data, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        payThread = new Thread(payRunnable);
        payThread.start();
    }

    //微信支付
    public void wxPay(final String data) {
        // data is the json string from the server. Its keys appid, partnerid, prepayid, package,
        // noncestr, timestamp and sign are copied unchanged into the builder, so a missing key
        // passes null to that setter.
        JSONObject jsonObject = JSONObject.parseObject(data);
        WXPayUtils.WXPayBuilder builder = new WXPayUtils.WXPayBuilder();
        // The built request is handed to toWXPayNotSign with this activity as its context. The
        // result of the payment is not reported back through this class.
        builder.setAppId(jsonObject.getString("appid"))
                .setPartnerId(jsonObject.getString("partnerid"))
                .setPrepayId(jsonObject.getString("prepayid"))
                .setPackageValue(jsonObject.getString("package"))
                .setNonceStr(jsonObject.getString("noncestr"))
                .setTimeStamp(jsonObject.getString("timestamp"))
                .setSign(jsonObject.getString("sign"))
                .build().toWXPayNotSign(this);
    }
}
