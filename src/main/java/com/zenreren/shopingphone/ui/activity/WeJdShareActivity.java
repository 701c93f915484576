/*
 * Builds a share card for one product passed in through the intent. It works out the coupon price
 * and estimated reward, fills the text views, draws a QR code for the link and loads the first
 * product image. Clicks on the card do one of three things: close the screen, copy a text summary
 * with the prices and link to the clipboard, or render the card layout to a bitmap and hand it to
 * OnekeyShare. The click handlers read jingbean, yuanjia, shifu and address as set by initDate.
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
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.ShopingJDBean;
import com.zenreren.shopingphone.ui.activity.tixian.BaseActivity;
import com.zenreren.shopingphone.utils.QRCodeUtil;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.HashMap;

/**
 * 分享页面
 */
public class WeJdShareActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.order_back)
    ImageView order_back;
    @BindView(R.id.iv_beijingtu)
    ImageView iv_beijingtu;
    @BindView(R.id.tv_yuguzhuan)
    TextView tv_yuguzhuan;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.tv_titls)
    TextView tv_titls;
    @BindView(R.id.tv_yuanjiaes)
    TextView tv_yuanjiaes;
    @BindView(R.id.tv_yuanjia)
    TextView tv_yuanjia;
    @BindView(R.id.tv_quanhoujia)
    TextView tv_quanhoujia;
    @BindView(R.id.tv_goods_price)
    TextView tv_goods_price;
    @BindView(R.id.tv_zaifan)
    TextView tv_zaifan;
    @BindView(R.id.tv_lingquan)
    TextView tv_lingquan;
    @BindView(R.id.iv_erwenma)
    ImageView iv_erwenma;
    @BindView(R.id.iv_fuzhiwenan)
    ImageView iv_fuzhiwenan;
    @BindView(R.id.iv_fenxiang)
    ImageView iv_fenxiang;
    private ShopingJDBean.JsonBean.JdBean jingbean;
    /**
     * Discount of the chosen coupon as a string, later parsed with Double.valueOf; stays "0" when
     * the product has no coupons or none is marked best.
     */
    private String youhuiquan = "0";
    /**
     * Price after the coupon: yuanjia minus the parsed youhuiquan.
     */
    private double shifu = 0;
    /**
     * The product's lowestPrice, or 0 when that is null.
     */
    double yuanjia = 0;
    @BindView(R.id.ll_fenxiangtu)
    LinearLayout ll_fenxiangtu;

    @BindView(R.id.tou)
    ImageView tou;
    /**
     * Product link from the intent extra; shown as text, encoded into the QR code and put into the
     * copied summary.
     */
    private String address = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_share_shop;
    }

    @Override
    protected void initDate() {
        //沉浸式状态栏
        Util.setStatusBarHeigh(mContext, tou);
        // The code below reads coupon, price, commission and image fields from the "remen" extra,
        // so it needs that extra to hold the product.
        if (getIntent() != null) {
            address = getIntent().getStringExtra("address");
            jingbean = (ShopingJDBean.JsonBean.JdBean) getIntent().getSerializableExtra("remen");
            if (jingbean.couponInfo.couponList != null && jingbean.couponInfo.couponList.size() > 0) {
                for (int i = 0; i < jingbean.couponInfo.couponList.size(); i++) {
                    // Takes the discount of the coupon whose isBest is "1"; if several match, the
                    // last one wins, and if none match the default "0" stays.
                    if (jingbean.couponInfo.couponList.get(i).isBest.equals("1")) {
                        youhuiquan = jingbean.couponInfo.couponList.get(i).discount;
                    }
                }
            } else {
                youhuiquan = "0";
            }
            if (jingbean.priceInfo.lowestPrice != null) {
                // The value is concatenated into a string and then parsed as a double.
                yuanjia = Double.valueOf(jingbean.priceInfo.lowestPrice + "");
            }
            double zhekou = Double.valueOf(youhuiquan);
            shifu = yuanjia - zhekou;
            // Formats with at most two decimals, rounding half up: 3.125 shows as 3.13 and 12.3
            // stays 12.3.
            NumberFormat nf = NumberFormat.getNumberInstance();
            //保留两位小数
            nf.setMaximumFractionDigits(2);
            //如果不需要四舍五入，可以使用RoundingMode.DOWN
            nf.setRoundingMode(RoundingMode.HALF_UP);
            double commission_rate = Double.valueOf(jingbean.commissionInfo.commissionShare);
            double ratio = Double.valueOf(jingbean.ratio);
            // Estimated reward is the coupon price times commissionShare taken as a percent, times
            // ratio. Example: price 100, coupon 20, commissionShare 10 and ratio 0.5 give 80 * 10
            // / 100 * 0.5 = 4.
            double zhuan = shifu * commission_rate / 100 * ratio;
            tv_yuguzhuan.setText("奖励预估收益： ￥" + nf.format(zhuan));
            tv_titles.setText(jingbean.skuName);
            tv_titls.setText("       " + jingbean.skuName);
            tv_yuanjiaes.setText(nf.format(yuanjia) + "元");
            tv_yuanjia.setText("￥" + nf.format(yuanjia));
            tv_quanhoujia.setText(nf.format(shifu) + "元");
            tv_goods_price.setText("￥" + nf.format(shifu));
            tv_zaifan.setText(address);
            tv_lingquan.setText("券￥" + youhuiquan);
            String path = Environment.getExternalStorageDirectory() + "/qr_code.png";
            // The QR code for the link is 300 by 300, and the path naming qr_code.png at the root
            // of external storage is passed along with it.
            Bitmap bitmap = QRCodeUtil.createQRImage(address, 300, 300, null, path);
            iv_erwenma.setImageBitmap(bitmap);
            // Only the first entry of imageList is shown, with a gray placeholder until it loads
            // and a 300 ms fade-in.
            Glide.with(mContext).load(jingbean.imageInfo.imageList.get(0).url)
                    .crossFade(300).placeholder(R.mipmap.gray_default)
                    .into(iv_beijingtu);
        }
        order_back.setOnClickListener(this);
        iv_fuzhiwenan.setOnClickListener(this);
        iv_fenxiang.setOnClickListener(this);

    }


    @Override

    public void onClick(View v) {
        // Dispatches on the id of the clicked view; the three views registered in initDate are the
        // ones handled.
        switch (v.getId()) {
            //返回
            case R.id.order_back:
                finish();
                break;
            case R.id.iv_fuzhiwenan:
                NumberFormat nf = NumberFormat.getNumberInstance();
                //保留两位小数
                nf.setMaximumFractionDigits(2);
                //如果不需要四舍五入，可以使用RoundingMode.DOWN
                nf.setRoundingMode(RoundingMode.HALF_UP);
                // The clipboard text is built only when skuName is non-empty. The original price
                // goes in as a plain double (100 gives 100.0), while the coupon price goes through
                // nf.
                if (jingbean.skuName != null && jingbean.skuName.length() > 0) {
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);//获取剪贴板管理器：
                    ClipData mClipData = ClipData.newPlainText("Label", "——— 商品推荐 ———\n📌新品【" + jingbean.skuName + "\n原价:\u00a5" + yuanjia + "\n券后价:\u00a5" + nf.format(shifu) + "\n【商品链接】" + address);//创建剪贴板数据对象
                    cm.setPrimaryClip(mClipData);
                    ToastUtils.showToast("复制成功");
                }
                break;
            case R.id.iv_fenxiang:
                // Renders the card layout as it is currently drawn on screen, so the shared image
                // matches what the user sees.
                Bitmap bitmap = viewConversionBitmap(ll_fenxiangtu);
                if (bitmap != null) {
                    showSharephoto(bitmap);
                }
                break;
        }
    }

    /**
     * view转成bitmap
     */
    private static Bitmap viewConversionBitmap(View v) {
        // Uses the view's current size, so the view must already be laid out; Bitmap.createBitmap
        // rejects a width or height of 0.
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */
        v.draw(c);
        return bmp;
    }

    private void showSharephoto(Bitmap bitmaps) {
        // Shares only the rendered bitmap, with the app name as site; each outcome (success,
        // error, cancel) is logged and shown as a short toast.
        OnekeyShare oks = new OnekeyShare();
        oks.setImageData(bitmaps);
        oks.setSite(getString(R.string.app_name));
        //分享回调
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
        oks.show(mContext);
    }

    private void showShare() {
        //商品的跳转链接
        String url = address;
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(jingbean.brandName);
        // titleUrl QQ和QQ空间跳转链接
        oks.setTitleUrl(url);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(jingbean.skuName);
        //分享网络图片
        oks.setImageUrl(jingbean.imageInfo.imageList.get(0).url);
        // url在微信、微博，Facebook等平台中使用
        oks.setUrl(url);
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(getString(R.string.app_name));
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(url);
        oks.show(mContext);
    }


}
