/*
 * Shows a share page for one item passed in by intent. It works out the item's price after the
 * coupon and an estimated reward, and lets the user copy a promotion text or share a snapshot of
 * the page. initDate reads the item into jingbean, starts an asynchronous POST through goNow, and
 * fills the price, title and image views. The POST reply arrives later and sets youhui, the
 * tv_zaifan link text and the QR image. onClick reads jingbean, yuanjia, shifu and youhui, so
 * copied text uses the fetched link only once the reply has arrived, and the shared image is
 * whatever ll_fenxiangtu shows at that moment.
 */
package com.zenreren.shopingphone.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.JdongBean;
import com.zenreren.shopingphone.model.bean.jingdongBean;
import com.zenreren.shopingphone.ui.activity.tixian.BaseActivity;
import com.zenreren.shopingphone.utils.QRCodeUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/*
* 京东高数分享
* */
public class WefeJdShareActivity extends BaseActivity implements View.OnClickListener  {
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
    @BindView(R.id.tv_yuanjia)
    TextView tv_yuanjia;
    //优惠券
    private String youhuiquan="0";
    //实付钱
    private double shifu=0;
    //原价
    double yuanjia=0;
    //优惠劵链接
    String youhui="";
    //地址
    private String address="";
    @Override
    protected int getLayout() {
        return R.layout.activity_share_shop;
    }
    @Override
    protected void initDate() {
        Util.setStatusBarHeigh(mContext,tou);
        if (getIntent()!=null){
           address=getIntent().getStringExtra("address");
           // The "remen" extra must be a jingdongBean.JsonBean with jdGoods and data filled in,
           // because every step below dereferences jdGoods.data.
           jingbean=(jingdongBean.JsonBean) getIntent().getSerializableExtra("remen");
           //获取优惠折扣
            if (jingbean.jdGoods.data.skuId!=null){
                // goNow starts only when skuId is present; otherwise youhui stays empty and
                // tv_zaifan and the QR image keep their layout content.
                goNow();
            }
            //优惠券
            if (jingbean.jdGoods!=null&&jingbean.jdGoods.data.discount.length()>0){

                youhuiquan=jingbean.jdGoods.data.discount;

            }else {
                youhuiquan="0";
            }
              // When wlPrice is null, yuanjia stays 0, so shifu comes out as minus the discount.
              if (jingbean.jdGoods.data.wlPrice!=null){
                  yuanjia=Double.valueOf(jingbean.jdGoods.data.wlPrice);
            }
            //求实付钱
              double zhekou=Double.valueOf(youhuiquan);
              // Worked example: a wlPrice of "59.9" and a discount of "10" give shifu = 49.9,
              // which is shown as 49.9元 and ￥49.9.
              shifu=yuanjia-zhekou;
              NumberFormat nf = NumberFormat.getNumberInstance();
              nf.setMaximumFractionDigits(2);
              // Shows at most two decimals, rounded away from zero, so 3.141 becomes 3.15 rather
              // than 3.14; the format also follows the device locale's grouping, so 1234.5 may
              // appear as 1,234.5.
              nf.setRoundingMode(RoundingMode.UP);
              double wlPrice_after=Double.valueOf(jingbean.jdGoods.data.wlPrice_after);
              double wlCommission=Double.valueOf(jingbean.jdGoods.data.wlCommissionShare);
              double ratio=Double.valueOf(jingbean.ratio);
              // The estimated reward is the after-coupon price times the commission percent times
              // ratio; for example, 50 × 20 / 100 × 0.5 = 5. wlPrice_after, wlCommissionShare and
              // ratio must all be numeric strings, because a null or non-numeric one throws inside
              // Double.valueOf.
              double zhuan=wlPrice_after*wlCommission/100*ratio;

              tv_yuguzhuan.setText("奖励预估收益： ￥"+nf.format(zhuan));
              tv_titles.setText(jingbean.jdGoods.data.skuName);
              tv_titls.setText("       "+jingbean.jdGoods.data.skuName);
              tv_yuanjiaes.setText(nf.format(yuanjia)+"元");
              tv_yuanjia.setText("￥"+nf.format(yuanjia));
              tv_quanhoujia.setText(""+nf.format(shifu)+"元");
              tv_goods_price.setText("￥"+nf.format(shifu));
              tv_lingquan.setText("券￥"+youhuiquan);
              //图片

              Glide.with(mContext).load(jingbean.jdGoods.data.picUrl).crossFade(300).placeholder(R.mipmap.gray_default).into
                      (iv_beijingtu);
        }
        // All three clickable views route to onClick, which tells them apart by view id.
        order_back.setOnClickListener(this);
        iv_fuzhiwenan.setOnClickListener(this);
        iv_fenxiang.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.order_back:
                finish();
                break;
            //复制
            case R.id.iv_fuzhiwenan:
                // Uses the same formatting rules as initDate, so copied prices match those on
                // screen.
                NumberFormat nf = NumberFormat.getNumberInstance();
                nf.setMaximumFractionDigits(2);
                nf.setRoundingMode(RoundingMode.UP);
                // Nothing is copied and no toast is shown when skuName is null or empty.
                if (jingbean.jdGoods.data.skuName != null && jingbean.jdGoods.data.skuName.length() > 0) {
                    // youhui holds the link from a successful goNow reply; before the reply
                    // arrives, or after a failed one, it is empty and the fallback link below is
                    // used.
                    if (youhui != null && youhui.length() > 0) {
                        //获取剪贴板管理器：
                        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        // 创建普通字符型ClipData
                        ClipData mClipData = ClipData.newPlainText("Label", "——— 商品推荐 ———\n📌新品【" + jingbean.jdGoods.data.skuName
                                + "\n原价:¥" + nf.format(yuanjia) + "\n券后价:¥" + nf.format(shifu) + "\n【商品链接】" + youhui);
                        // 将ClipData内容放到系统剪贴板里。
                        cm.setPrimaryClip(mClipData);
                        ToastUtils.showToast("复制成功");
                    } else {
                        // The fallback link is built from the stored UserId (an empty string if
                        // none is saved), Contant.PARENTID and skuId. It is the same link goNow
                        // falls back to for tv_zaifan and the QR code.
                        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        // 创建普通字符型ClipData
                        ClipData mClipData = ClipData.newPlainText("Label", "——— 商品推荐 ———\n📌新品【" + jingbean.jdGoods.data.skuName
                                + "\n原价:¥" + nf.format(yuanjia) + "\n券后价:¥" + nf.format(shifu) + "\n【商品链接】" + "http://app.example/SbdVoip/record" +
                                "/onlineDetail.html?userid=" + String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId",
                                "") + "&parentid=" + Contant.PARENTID + "&miid=" + jingbean.jdGoods.data.skuId+"&type=1"));
                        // 将ClipData内容放到系统剪贴板里。
                        cm.setPrimaryClip(mClipData);
                        ToastUtils.showToast("复制成功");
                    }
                }
                break;
            //分享
            case R.id.iv_fenxiang:
            // Captures ll_fenxiangtu as currently drawn, including the QR image from goNow if it
            // has arrived.
            Bitmap bitmap = viewConversionBitmap(ll_fenxiangtu);
                if (bitmap != null) {
                    showSharephoto(bitmap);
                }
                 break;
        }
    }
    /**
     * view转Bitmap
     *
     */
    private static Bitmap viewConversionBitmap(View v) {
        // Width and height come from the last layout pass, so this must run after the view is laid
        // out; Bitmap.createBitmap throws IllegalArgumentException when either one is 0.
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        // Filling with white first gives the image an opaque background where the view itself
        // draws nothing.
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */
        v.draw(c);
        return bmp;
    }
    /**
     * 分享
     */
    private void showSharephoto(Bitmap bitmaps) {
        // OnekeyShare gets only the bitmap and the app name as site, with no text or link
        // attached, so any link reaches the recipient only through the QR code in the image.
        OnekeyShare oks = new OnekeyShare();
        oks.setImageData(bitmaps);
        oks.setSite(getString(R.string.app_name));
        // Each outcome only logs and shows a toast; no state of the activity changes.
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
    /**
     * Holds the item read from the intent in initDate; goNow and onClick dereference it, so both
     * depend on initDate having set it.
     */
    private jingdongBean.JsonBean jingbean;

    private void goNow() {
        Map<String, String> params = new HashMap<>();
        // couponUrl is sent empty, and userId is the saved UserId or an empty string.
        params.put("skuId", jingbean.jdGoods.data.skuId);
        params.put("couponUrl", "");
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        params.put("parentId", Contant.PARENTID);
        LogUtils.e("兑换加油" + params);
        OkHttpUtils.post()
                .url("https://app.example/SbdVoip/rebate/jdCouponUrl")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only shows a toast; youhui keeps its value, so copying
                        // uses the fallback link.
                        LogUtils.e("兑换加油" + e);
                        ToastUtils.showToast("请检查您的网络设置");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("兑换加油" + response);
                        // Gson maps the body into JdongBean; a body that is not valid JSON for it
                        // makes fromJson throw inside this callback.
                        JdongBean jdongBean = new Gson().fromJson(response, JdongBean.class);
                        // Success requires errorCode 2000 and a non-null jdGoodsUrl; anything else
                        // takes the fallback branch.
                        if (jdongBean.errorCode == 2000 && jdongBean.json != null && jdongBean.json.jdGoodsUrl != null) {
                            youhui = jdongBean.json.jdGoodsUrl;
                            tv_zaifan.setText(jdongBean.json.jdGoodsUrl);
                            //生成二维码
                            String path = Environment.getExternalStorageDirectory() + "/qr_code.png";
                            // The QR code encodes the fetched link at 300 by 300 pixels;
                            // QRCodeUtil also receives a file path at the root of external
                            // storage, and both branches pass the same path.
                            Bitmap bitmap = QRCodeUtil.createQRImage(jdongBean.json.jdGoodsUrl, 300, 300, null, path);
                            iv_erwenma.setImageBitmap(bitmap);
                        } else {
                            // Resetting youhui makes the copy action use the same fallback link
                            // that tv_zaifan and the QR code show here.
                            youhui = "";
                            tv_zaifan.setText("http://app.example/SbdVoip/record" +
                                    "/onlineDetail.html?userid=" + String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId",
                                    "") + "&parentid=" + Contant.PARENTID + "&miid=" + jingbean.jdGoods.data.skuId+"&type=1"));
                            //生成二维码
                            String path = Environment.getExternalStorageDirectory() + "/qr_code.png";
                            Bitmap bitmap = QRCodeUtil.createQRImage("http://app.example/SbdVoip/record" +
                                    "/onlineDetail.html?userid=" + String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId",
                                    "") + "&parentid=" + Contant.PARENTID + "&miid=" + jingbean.jdGoods.data.skuId+"&type=1"), 300, 300, null, path);
                            iv_erwenma.setImageBitmap(bitmap);
                        }

                    }
                });
    }
}
