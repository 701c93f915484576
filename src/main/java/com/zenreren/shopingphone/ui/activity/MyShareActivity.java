/*
 * Shows a product promotion poster. On start it fetches the item's details by the goods_id intent
 * extra and fills in prices, estimated earnings, the title, a QR code and the product image. The
 * user can then copy a promotional text with a share token to the clipboard, or share a snapshot
 * of the poster layout. The details response stores mbean and shifu, which the copy step reads
 * later, so copying does nothing until details have loaded. When the token request does not report
 * an authorized account, the activity fetches an authorization URL and opens it in an installed
 * app or in a web view.
 */
package com.zenreren.shopingphone.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.KoulingBean;
import com.zenreren.shopingphone.model.bean.tianmaoBean;
import com.zenreren.shopingphone.utils.QRCodeUtil;
import com.zenreren.shopingphone.view.webview.WebViewActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class MyShareActivity extends BaseCompatActivity implements View.OnClickListener {
    @BindView(R.id.order_back)
    ImageView order_back;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.tv_yuguzhuan)
    TextView tv_yuguzhuan;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.tv_titls)
    TextView tv_titls;
    @BindView(R.id.iv_beijingtu)
    ImageView iv_beijingtu;
    @BindView(R.id.iv_erwenma)
    ImageView iv_erwenma;
    @BindView(R.id.iv_fuzhiwenan)
    ImageView iv_fuzhiwenan;
    @BindView(R.id.iv_fenxiang)
    ImageView iv_fenxiang;
    @BindView(R.id.ll_fenxiangtu)
    LinearLayout ll_fenxiangtu;

    @BindView(R.id.tv_yuanjiaes)
    TextView tv_yuanjiaes;
    @BindView(R.id.tv_quanhoujia)
    TextView tv_quanhoujia;
    @BindView(R.id.tv_goods_price)
    TextView tv_goods_price;
    @BindView(R.id.tv_zaifan)
    TextView tv_zaifan;
    @BindView(R.id.tv_lingquan)
    TextView tv_lingquan;
    @BindView(R.id.tv_kouling)
    TextView tv_kouling;
    @BindView(R.id.tv_yuanjia)
    TextView tv_yuanjia;
    /**
     * Coupon amount as the server sends it, kept as a string and parsed when the price is
     * computed; it is "0" until details load.
     */
    private String youhuiquan = "0";
    /**
     * Price after the coupon (yuanjia minus the coupon). It is set by the details response and
     * reused, unformatted, in the copied text.
     */
    private double shifu = 0.00;
    /**
     * The item's final list price; it stays 0 when the response lacks zk_final_price.
     */
    double yuanjia = 0;
    /**
     * Item id from the launching intent. getStringExtra gives null when the extra is absent, which
     * the copy click checks for.
     */
    private String goods_id = "";

    /**
     * Payload of the last details response. It stays null until a response arrives, and the copy
     * step needs it.
     */
    private tianmaoBean.JsonBean mbean;
    private tianmaoBean bean;

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, tou);//空出状态栏高度
        // Details are requested only here, so every price and poster field waits on that one
        // response.
        if (getIntent() != null) {
            goods_id = getIntent().getStringExtra("goods_id");
            getDetails();
        }
        order_back.setOnClickListener(this);
        iv_fuzhiwenan.setOnClickListener(this);
        iv_fenxiang.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One handler serves the back, copy and share views; any other id does nothing.
        switch (v.getId()) {
            case R.id.order_back:
                finish();
                break;
            case R.id.iv_fuzhiwenan:
                if (goods_id != null) {
                    // Each copy tap asks the server for a fresh share token rather than reusing
                    // earlier text.
                    loadShoperData(goods_id);
                }

                break;
            case R.id.iv_fenxiang:
                // The poster is captured as it currently looks, so a tap before details load
                // shares the layout with its unfilled views.
                Bitmap bitmap = viewConversionBitmap(ll_fenxiangtu);
                if (bitmap != null) {
                    showSharephoto(bitmap);//调起分享
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_mywe;
    }


    /**
     * view转bitmap
     */
    private static Bitmap viewConversionBitmap(View v) {
        // Renders the view at its current laid-out size. A view not yet measured has zero width or
        // height, which createBitmap rejects with an exception.
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */
        v.draw(c);
        return bmp;
    }

    /**
     * 调用分享
     */
    private void showSharephoto(Bitmap bitmaps) {

        // Hands the captured bitmap to the OnekeyShare panel with the app name as the site. The
        // callback only logs and toasts the outcome.
        OnekeyShare oks = new OnekeyShare();
        oks.setImageData(bitmaps);
        oks.setSite(getString(R.string.app_name));
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                LogUtils.e("分享成功");
                Toast.makeText(mContext, "分享 成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                LogUtils.e("分享失败");
                Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                LogUtils.e("分享取消");
                Toast.makeText(mContext, "分享取消", Toast.LENGTH_SHORT).show();
            }
        });
        // 启动分享GUI
        oks.show(mContext);
    }

    private void getDetails() {
        // The dialog is dismissed in both callbacks, so a failed request still clears it; the
        // failure is otherwise ignored and the page stays unfilled.
        mWaitPorgressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("numIid", goods_id);
        params.put("parentId", Contant.PARENTID);
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        LogUtils.e("详情参数：" + params.toString());
        OkHttpUtils.post().url("https://api.example/SbdVoip/rebate/tbDetails")
                .params(params)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (mWaitPorgressDialog != null) {
                    mWaitPorgressDialog.dismiss();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("详情参数：" + response);
                if (mWaitPorgressDialog != null) {
                    mWaitPorgressDialog.dismiss();
                }
                // 解析
                bean = new Gson().fromJson(response, tianmaoBean.class);
                // mbean is replaced on every response, even one whose errorCode is not 2000.
                mbean = bean.json;
                // The page is filled only for errorCode 2000 with a coupon value and at least one
                // listed item; any other response leaves the views as laid out.
                if (bean.errorCode == 2000 && bean.json != null && mbean.data != null && mbean.data.youhuiquan != null) {
                    youhuiquan = mbean.data.youhuiquan;
                    if (mbean.n_tbk_item != null && mbean.n_tbk_item.size()>0) { //判断是否有内容
                      if (mbean.n_tbk_item.get(0).zk_final_price != null) {
                           yuanjia = Double.valueOf(mbean.n_tbk_item.get(0).zk_final_price + "");
                        }

                        double zhekou = Double.valueOf(youhuiquan);

                        shifu = yuanjia - zhekou;

                        // Keeps at most two decimals and rounds any further fraction up, so 3.141
                        // shows as 3.15 and 4.0 shows as 4.
                        NumberFormat nf = NumberFormat.getNumberInstance();
                        nf.setMaximumFractionDigits(2);//保留几位小数
                        nf.setRoundingMode(RoundingMode.UP);//向上进位

                        double commission_rate = Double.valueOf(mbean.data.max_commission_rate);
                        double ratio = Double.valueOf(mbean.ratio);

                        // Estimated earnings are the commission percent times the ratio times the
                        // after-coupon price. A price of 50 with coupon "10" gives shifu 40, and
                        // with max_commission_rate 20 and ratio 0.5 this is 0.2 × 0.5 × 40 = 4.
                        double zhuan = ((commission_rate / 100) * ratio) * shifu;

                        tv_yuguzhuan.setText("奖励预估收益： ￥" + nf.format(zhuan));
                        tv_titles.setText(mbean.n_tbk_item.get(0).title);
                        tv_titls.setText("       " + mbean.n_tbk_item.get(0).title);
                        tv_yuanjiaes.setText(nf.format(yuanjia) + "元");
                        tv_yuanjia.setText("￥" + nf.format(yuanjia));
                        tv_quanhoujia.setText(nf.format(shifu) + "元");
                        tv_goods_price.setText("￥" + nf.format(shifu));
                        // The same user-specific share link is later placed in the copied text.
                        tv_zaifan.setText("http://api.example/SbdVoip/waplist/shareJump.html" + "?userid=" + SharedPreferencesHelper.getInstance().getData("UserId", ""));
                        tv_lingquan.setText("券￥" + youhuiquan);
                        tv_kouling.setText("消息");

                        // The QR code encodes a detail link built from the user id, parent id and
                        // item id, drawn at 300 by 300. QRCodeUtil also receives a path under
                        // external storage.
                        String path = Environment.getExternalStorageDirectory() + "/qr_code.png";

                        Bitmap bitmap = QRCodeUtil.createQRImage("http://api.example/SbdVoip/record/onlineDetail.html?userid="
                                + String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")) + "&parentid=" + Contant.PARENTID + "&miid=" + mbean.data.item_id + "&type=0", 300, 300, null, path);

                        iv_erwenma.setImageBitmap(bitmap);

                        // Loads the first item's picture into the poster background with a 300 ms
                        // cross-fade, showing a placeholder until it arrives.
                        Glide.with(mContext)
                                .load(mbean.n_tbk_item.get(0).pict_url)
                                .crossFade(300)
                                .placeholder(R.mipmap.gray_default)
                                .into(iv_beijingtu);

                    }

                }

            }
        });
    }


    /**
     * 加载复制口令
     */
    private void loadShoperData(final String goodsid) {
        // Requests a share token for the item. The response leads either to a clipboard write or
        // to the authorization request.
        Map<String, String> params = new HashMap<>();
        params.put("numIid", goodsid);
        params.put("parentId", Contant.PARENTID);
        params.put("userId", (String) SharedPreferencesHelper.getInstance().getData("UserId", ""));

        OkHttpUtils.post().url("https://api.example/SbdVoip/rebate/createTkl")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("加载分类数据" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("加载口令数据" + response);

                        KoulingBean koulingBean = new Gson().fromJson(response, KoulingBean.class);
                        // Goes on when errorCode is 2000 and the json body is either absent or
                        // marked authorized. Every other case, including other error codes, starts
                        // the authorization request.
                        if (koulingBean.errorCode == 2000 && (koulingBean.json == null || koulingBean.json.isAuthorize)) {

                            // Text is copied only with a non-empty token and an item list from the
                            // details response, so a tap before details arrive copies nothing.
                            if (koulingBean.json != null && koulingBean.json.tkl != null && koulingBean.json.tkl.length() > 0
                                    && mbean != null && mbean.n_tbk_item != null && mbean.n_tbk_item.size() > 0) {
                                String kouling;
                                // The first item's title must also be non-empty for anything to
                                // reach the clipboard.
                                if (mbean.n_tbk_item.get(0).title != null && mbean.n_tbk_item.get(0).title.length() > 0) {

                                    // Every ￥ in the token is replaced with £ before it goes into
                                    // the text; a token without ￥ is used as is.
                                    if (koulingBean.json.tkl.indexOf("￥") != -1) {
                                        kouling = koulingBean.json.tkl.replaceAll("￥", "£");
                                    } else {
                                        kouling = koulingBean.json.tkl;
                                    }
                                    // The copied text combines the title, list price, unformatted
                                    // after-coupon price, the user's share link and the token.
                                    ClipboardManager cm = (ClipboardManager) mContext
                                            .getSystemService(Context.CLIPBOARD_SERVICE);
                                    // 将文本内容放到系统剪贴板里。
                                    ClipData mClipData = ClipData.newPlainText("Label",
                                            "——— 商品推荐 ———\n\uD83D\uDCCC新品【" + mbean.n_tbk_item.get(0).title
                                                    + "\n原价:¥" + mbean.n_tbk_item.get(0).zk_final_price
                                                    + "\n券后价:¥" + shifu
                                                    + "\n【下单地址】 " + "http://api.example/SbdVoip/waplist/shareJump.html" + "?userid=" + SharedPreferencesHelper.getInstance().getData("UserId", "")
                                                    + "\n复制这条(" + kouling + ") ，打开【 \u624b\u673a\u5555\u5bf6 】即可查看");
                                    cm.setPrimaryClip(mClipData);

                                    ToastUtils.showToast("复制成功");
                                }
                                ToastUtils.showToast("复制成功");
                            }
                        } else {
                            //授权
                            taobaoshouquan();
                        }

                    }
                });
    }

    /***  淘宝授权
     * */
    private void taobaoshouquan() {
        // Asks the server for an authorization URL for the current user. Only errorCode 2000 is
        // acted on; other replies are only logged.
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));

        OkHttpUtils.post().url("https://api.example/SbdVoip/taobao/authorizeUrl")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("加载数据" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("加载数据" + response);

                        JSONObject jsonObject = JSONObject.parseObject(response);

                        if (jsonObject.getInteger("errorCode") == 2000) {
                            if (AppUtils.isInstallApp("com.taobao.taobao")) {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);

                                Uri uri = Uri.parse(jsonObject.getString("json").replace("https://", "taobao://"));

                                intent.setClassName("com.taobao.taobao", "com.taobao.browser.BrowserActivity");
                                intent.setData(uri);
                                startActivity(intent);

                            } else {
                                WebViewActivity.skip(mContext, jsonObject.getString("json"), "淘宝授权");
                            }
                        }
                    }
                });
    }

}
