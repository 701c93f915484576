/*
 * Builds a shareable promotion card from the serialized bean passed in the intent under "remen".
 * Coupon, commission, tpwd and item_id come from its data part, while price, title and image come
 * from element 0 of n_tbk_item. initDate computes the after-coupon price and estimated reward in
 * the bean's own units, without dividing by 100, and fills the card views. It also shows tpwd with
 * every "￥" swapped for "£" and renders a QR code carrying item_id with type=0. onClick reuses
 * shifu and the bean for the copy action and snapshots ll_fenxiangtu for the one-key share dialog.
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
import com.zenreren.shopingphone.model.bean.tianmaoBean;
import com.zenreren.shopingphone.ui.activity.tixian.BaseActivity;
import com.zenreren.shopingphone.utils.QRCodeUtil;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.HashMap;

/**
 * Supplies its layout through getLayout and its setup through initDate; tv_kouling is the one
 * bound view beyond those of WePddShareActivity.
 */
public class WeShareActivity extends BaseActivity implements View.OnClickListener{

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
    @BindView(R.id.tv_kouling)
    TextView tv_kouling;

    private tianmaoBean.JsonBean mbean;
    /**
     * Coupon amount string, defaulting to "0" so parsing yields no discount when data or
     * youhuiquan is null.
     */
    private String youhuiquan="0";
    /**
     * After-coupon price in plain units; set in initDate and read again when copying.
     */
    private double shifu =0.0f;
    /**
     * zk_final_price as a double; stays 0.0 when that field is null.
     */
    double yuanjia=0.0f;
    @Override
    protected int getLayout() {
        return R.layout.activity_share_mywe;
    }

    @Override
    protected void initDate() {
        //手机系统顶部状态栏高度
        Util.setStatusBarHeigh(mContext,tou);
        if (getIntent()!=null){
            mbean = (tianmaoBean.JsonBean) getIntent().getSerializableExtra("remen");
            if (mbean.data!=null&&mbean.data.youhuiquan!=null){
                youhuiquan=mbean.data.youhuiquan;
            }
            if (mbean.n_tbk_item.get(0).zk_final_price!=null){
             // Concatenating with "" turns zk_final_price into a String for Double.valueOf,
             // whatever its declared type.
             yuanjia = Double.valueOf(""+ mbean.n_tbk_item.get(0).zk_final_price);
            }
            double zhekou= Double.valueOf(youhuiquan);
            // zk_final_price 30 and coupon "10" give shifu = 30 - 10 = 20.
            shifu= yuanjia-zhekou;
            NumberFormat nf = NumberFormat.getNumberInstance() ;
            nf.setMaximumFractionDigits(2);    //设置几位小数点
            nf.setRoundingMode(RoundingMode.UP);   //远离零方向舍入

            double commission_rate= Double.valueOf(mbean.data.max_commission_rate);
            double ratio=Double.valueOf(mbean.ratio);
            // Only the rate is scaled, by 1/100; rate 10, ratio 0.5 and shifu 20 give 0.1 * 0.5 *
            // 20 = 1.
            double zhuan=(commission_rate/100)*ratio*shifu;
            //预估收益
            tv_yuguzhuan.setText("奖励预估收益： ￥"+nf.format(zhuan));
            //商品标题
            tv_titles.setText(mbean.n_tbk_item.get(0).title);
            tv_titls.setText("       "+mbean.n_tbk_item.get(0).title);
            //原价
            tv_yuanjiaes.setText(nf.format(yuanjia)+"元");
            //活动商品原价
            tv_yuanjia.setText("￥"+nf.format(yuanjia));
            //券后商品价
            tv_quanhoujia.setText(nf.format(shifu)+"元");
            //券后商品价格
            tv_goods_price.setText("￥"+nf.format(shifu));
            //在返链接
            tv_zaifan.setText("http://app.example/SbdVoip/waplist/shareJump.html?userid="+SharedPreferencesHelper.getInstance().getData("UserId", ""));
            //优惠券
            tv_lingquan.setText("券￥"+youhuiquan);
            //淘口令
            String kouling;
            // Every "￥" in tpwd becomes "£", so "￥abc￥" turns into "£abc£". A null tpwd reaches
            // the else branch and is passed to setText as null.
            if (mbean.data.tpwd!=null&&mbean.data.tpwd.indexOf("￥")!=-1){
               kouling = mbean.data.tpwd.replaceAll("￥","£");
            }else {
                kouling=mbean.data.tpwd;
            }
            tv_kouling.setText(kouling);

            //二维码地址
            String path = Environment.getExternalStorageDirectory()+"/qr_code.png";
            //二维码
            Bitmap bitmap = QRCodeUtil.createQRImage("http://app.example/SbdVoip/record/onlineDetail.html?userid="+(SharedPreferencesHelper.getInstance().getData("UserId", "")+"&parentid="+Contant.PARENTID+"&miid="+mbean.data.item_id+"&type=0"), 300, 300,  null,path);
            // The QR bitmap encodes a link built from UserId, Contant.PARENTID, data.item_id and
            // type=0, unlike the plain link shown in tv_zaifan.
            iv_erwenma.setImageBitmap(bitmap);
            //图片
            Glide.with(mContext).load(mbean.n_tbk_item.get(0).pict_url).crossFade(300).placeholder(R.mipmap.gray_default).into(iv_beijingtu);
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
        switch (v.getId()){
            case R.id.order_back:
                finish();
                break;
            case R.id.iv_fuzhiwenan:
                // Copy runs only with a non-empty title; here a null tpwd becomes an empty string
                // rather than null.
                if (mbean.n_tbk_item.get(0).title!=null&&mbean.n_tbk_item.get(0).title.length()>0){
                    //复制的淘口令
                    String kouling;
                    if (mbean.data.tpwd!=null&&mbean.data.tpwd.indexOf("￥")!=-1){
                        kouling = mbean.data.tpwd.replaceAll("￥","£");
                    }else {
                        kouling=mbean.data.tpwd!=null?mbean.data.tpwd:"";
                    }
                    NumberFormat nf = NumberFormat.getNumberInstance() ;
                    nf.setMaximumFractionDigits(2);    //设置几位小数点
                    nf.setRoundingMode(RoundingMode.UP);   //远离零方向舍入
                    // In the clip, the original price is appended unformatted from zk_final_price,
                    // while the after-coupon price goes through the formatter.
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("Label", "——— 商品推荐 ———\n\uD83D\uDCCC新品【"+mbean.n_tbk_item.get(0).title+"\n原价:¥"+mbean.n_tbk_item.get(0).zk_final_price+"\n券后价:¥"
                            +nf.format(shifu)+"\n【下单地址】 http://app.example/SbdVoip/waplist/shareJump.html?userid="+SharedPreferencesHelper.getInstance().getData("UserId", "")+"\n复制这条消息"+kouling+" ，打开【 手机\u5555\u5bf6 】即可查看");
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    ToastUtils.showToast("复制成功");
                }
                break;
            case R.id.iv_fenxiang:
                // Captures the card exactly as currently drawn, including the tpwd text, QR code
                // and loaded image.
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
        // The view must already be laid out with a nonzero size, since Bitmap.createBitmap rejects
        // a zero width or height.
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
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
        // Shares only the bitmap, with the app name as site; each outcome is logged and shown as a
        // toast.
        OnekeyShare oks = new OnekeyShare();
        oks.setImageData(bitmaps);
        oks.setSite(getString(R.string.app_name));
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
}
