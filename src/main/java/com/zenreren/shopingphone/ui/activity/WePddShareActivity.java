/*
 * Builds a shareable promotion card for one product from the serialized bean passed in the intent
 * under "remen", reading only the first goods_details entry. initDate computes the after-coupon
 * price and an estimated reward, then fills the title and price views. It also renders a QR code
 * for the product link and loads the product image with Glide. Amounts from the bean are treated
 * as hundredths and divided by 100 for display. Click listeners are wired only at the end of
 * initDate, so onClick always sees the yuanjia and shifu values it computed.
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
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.pinduoduoDetailBean;
import com.zenreren.shopingphone.ui.activity.tixian.BaseActivity;
import com.zenreren.shopingphone.utils.QRCodeUtil;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.HashMap;

/**
 * Supplies its layout through getLayout and its setup through initDate, both overrides of
 * BaseActivity; the views below are injected by WePddShareActivity_ViewBinding before they are
 * used.
 */
public class WePddShareActivity extends BaseActivity implements View.OnClickListener{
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

    /**
     * Product bean taken from the intent; every read goes through element 0 of goods_details.
     */
    private pinduoduoDetailBean.JsonBean mbean;
    /**
     * Coupon amount as a string, kept at "0" when the bean has none so Double.valueOf still parses
     * it and the discount is zero.
     */
    private String youhuiquan="0";
    /**
     * Price after coupon in the same hundredths unit as yuanjia; set once in initDate and read
     * again by the copy action.
     */
    private double shifu =0.0f;
    /**
     * Group price in hundredths; stays 0.0 when min_group_price is null.
     */
    double yuanjia=0.0f;
    @Override
    protected int getLayout() {
        return R.layout.activity_share_shop;
    }

    @Override
    protected void initDate() {
        //手机系统顶部状态栏高度
        Util.setStatusBarHeigh(mContext,tou);
        if (getIntent()!=null){
            mbean = (pinduoduoDetailBean.JsonBean) getIntent().getSerializableExtra("remen");
            // Only a non-null coupon_discount replaces the "0" default.
            if (mbean.goods_details!=null&&mbean.goods_details.get(0).coupon_discount!=null){
                youhuiquan= mbean.goods_details.get(0).coupon_discount ;
            }
            if (mbean.goods_details.get(0).min_group_price!=null){
               yuanjia = Double.valueOf( mbean.goods_details.get(0).min_group_price);
            }
            // For min_group_price "1990" and coupon_discount "500", shifu = 1990 - 500 = 1490,
            // which is divided by 100 before display.
            double zhekou= Double.valueOf(youhuiquan);
            shifu= yuanjia-zhekou;
            // One formatter serves every amount below, so a value such as 14.901 is shown as
            // 14.91.
            NumberFormat nf = NumberFormat.getNumberInstance() ;
            nf.setMaximumFractionDigits(2);    //设置几位小数点
            nf.setRoundingMode(RoundingMode.UP);   //远离零方向舍入

            double commission_rate= Double.valueOf(mbean.goods_details.get(0).promotion_rate);
            double ratio=Double.valueOf(mbean.ratio);
            // promotion_rate is scaled by 1/1000 and the whole product by 1/100; rate 200, ratio
            // 50 and shifu 1490 give (0.2 * 50 * 1490) / 100 = 149.
            double zhuan=((commission_rate/1000)*ratio*shifu)/100;

            //预估收益
            tv_yuguzhuan.setText("奖励预估收益： ￥"+ nf.format(zhuan));
            //商品标题
            tv_titles.setText(mbean.goods_details.get(0).goods_name);
            tv_titls.setText("       "+mbean.goods_details.get(0).goods_name);
            //分享图片上商品原价
            tv_yuanjiaes.setText(nf.format(yuanjia/100)+"元");
            //活动商品原价
            tv_yuanjia.setText("￥"+nf.format(yuanjia/100));
            //券后商品价
            tv_quanhoujia.setText(nf.format(shifu/100)+"元");
            tv_goods_price.setText("￥"+nf.format(shifu/100));
            //在返链接
            tv_zaifan.setText("http://app.example/SbdVoip/record/onlineDetail.html?userid="+SharedPreferencesHelper.getInstance().getData("UserId", "")+"&parentid="+ Contant.PARENTID+"&miid="+mbean.goods_details.get(0).goods_id+"&type=2");
            //优惠券
            tv_lingquan.setText("券￥"+nf.format(zhekou/100));

            //二维码地址
            String path = Environment.getExternalStorageDirectory()+"/qr_code.png";
            //二维码
            Bitmap bitmap = QRCodeUtil.createQRImage("http://app.example/SbdVoip/record/onlineDetail.html?userid="+(SharedPreferencesHelper.getInstance().getData("UserId", "")+"&parentid="+Contant.PARENTID+"&miid="+mbean.goods_details.get(0).goods_id+"&type=2"), 300, 300,  null,path);
            // The bitmap shown here encodes the same link as tv_zaifan, built from the stored
            // UserId, Contant.PARENTID, goods_id and type=2, at a 300 by 300 size.
            iv_erwenma.setImageBitmap(bitmap);
            //图片
            Glide.with(mContext).load(mbean.goods_details.get(0).goods_image_url).crossFade(300).placeholder(R.mipmap.gray_default).into(iv_beijingtu);
        }
        //返回
        order_back.setOnClickListener(this);
        //复制文案
        iv_fuzhiwenan.setOnClickListener(this);
        //分享
        iv_fenxiang.setOnClickListener(this);



    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the clicked view; only the three views registered in initDate
        // reach this method.
        switch (v.getId()){
            case R.id.order_back:
                finish();
                break;
            case R.id.iv_fuzhiwenan:
                // A fresh formatter with the same settings as in initDate, so copied prices match
                // the ones on screen.
                NumberFormat nf = NumberFormat.getNumberInstance() ;
                nf.setMaximumFractionDigits(2);    //设置几位小数点
                nf.setRoundingMode(RoundingMode.UP);   //远离零方向舍入
                // Copying needs a bean and a non-empty goods_name; otherwise nothing reaches the
                // clipboard and no toast is shown.
                if (mbean!=null&&mbean.goods_details.get(0).goods_name!=null&&mbean.goods_details.get(0).goods_name.length()>0){
                    // The clip holds the title, both prices from the yuanjia and shifu fields
                    // divided by 100, and the same product link used for the QR code.
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("Label", "——— 商品推荐 ———\n\uD83D\uDCCC新品【"+mbean.goods_details.get(0).goods_name+"\n原价:¥"
                            +nf.format(yuanjia/100)+"\n券后价:¥"+nf.format(shifu/100)+"\n【商品链接】http://app.example/SbdVoip/record/onlineDetail.html?userid="+
                            (SharedPreferencesHelper.getInstance().getData("UserId", "")+"&parentid="+ Contant.PARENTID+"&miid="+mbean.goods_details.get(0).goods_id+"&type=2"));
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    ToastUtils.showToast("复制成功");
                }
                break;
            case R.id.iv_fenxiang:
                // Captures the card layout as it is currently drawn, including the QR code and
                // whatever image Glide has loaded so far.
                Bitmap bitmap = viewConversionBitmap(ll_fenxiangtu);
                if (bitmap!=null){
                    showSharephoto(bitmap);
                }
                break;
            default:
                break;
        }

    }

    /**
     * 将当前布局转换成一张图片
     * @param v
     * @return
     */
    private static Bitmap viewConversionBitmap(View v) {
        // The view must already be laid out with a nonzero size, because Bitmap.createBitmap
        // rejects a zero width or height.
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        // The fill comes before v.draw so that the view paints over an opaque background.
        c.drawColor(Color.WHITE);
        // 如果不设置canvas画布为白色，则生成透明
        v.draw(c);
        return bmp;
    }

    /**分享图片
     *
     * @param bitmaps
     */
    private void showSharephoto(Bitmap bitmaps) {
        // Shares only the bitmap and the app name as site, with no text or link.
        OnekeyShare oks = new OnekeyShare();
        oks.setImageData(bitmaps);
        oks.setSite(getString(R.string.app_name));
        // Each outcome only logs and shows a toast; no state of the activity changes.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                LogUtils.e("分享成功");
                Toast.makeText(mContext,"分享 成功",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                LogUtils.e("分享失败");
                Toast.makeText(mContext,"分享失败",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                LogUtils.e("分享取消");
                Toast.makeText(mContext,"分享取消",Toast.LENGTH_SHORT).show();
            }
        });
        //启动分享GUI
        oks.show(mContext);

    }

    /**分享文字和链接
     *
     */

    private void showShare() {

        // Shares text and a link instead of an image: the title is mall_name, the text is
        // goods_name, and the same link fills the title URL, URL and site URL.
        String url="http://app.example/SbdVoip/record/onlineDetail.html?userid="+(SharedPreferencesHelper.getInstance().getData("UserId", "")+"&parentid="+Contant.PARENTID+"&miid="+mbean.goods_details.get(0).goods_id+"&type=2");
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // 标题
        oks.setTitle(mbean.goods_details.get(0).mall_name);
        // 标题链接
        oks.setTitleUrl(url);
        // 分享文本
        oks.setText(mbean.goods_details.get(0).goods_name);
        //网络图片的url：
        oks.setImageUrl(mbean.goods_details.get(0).goods_image_url);
        // 分享链接
        oks.setUrl(url);

        oks.setSite(getString(R.string.app_name));
        oks.setSiteUrl(url);

        //启动分享GUI
        oks.show(mContext);

    }
}
