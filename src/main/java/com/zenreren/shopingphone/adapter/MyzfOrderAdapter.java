/*
 * Binds self-shop payment orders to list rows, showing the goods title and picture from each
 * order's nested goods record, the amounts, a paid or pending label and the creation time. A tap
 * hands the order to a listener the host registers through setUploadListener; without one, taps do
 * nothing. Constructors share init for the load animation.
 */
package com.zenreren.shopingphone.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.shop.MyOrderZfBean;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyzfOrderAdapter extends BaseCompatAdapter<MyOrderZfBean.JsonBean, BaseViewHolder> {


    private EditText et_tbnumber;
    private CharSequence textctr;


    public MyzfOrderAdapter(@LayoutRes int layoutResId, @Nullable List<MyOrderZfBean.JsonBean> data) {
        super(layoutResId, data);
        init();
    }

    public MyzfOrderAdapter(@Nullable List<MyOrderZfBean.JsonBean> data) {
        super(data);
        init();
    }

    public MyzfOrderAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyOrderZfBean.JsonBean item) {

        // createtime is read as epoch milliseconds and formatted to the second in the device time
        // zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String createTime = null;
        long createMillis = Long.valueOf(item.getCreatetime());
        createTime = sdf.format(new Date(createMillis));

        //原价
        double yuanjia = Double.parseDouble(item.getDerate());
        //折扣
        double zhekou = Double.parseDouble(item.getCash());
        double zhifues = yuanjia + zhekou;
        // The ##.## pattern drops trailing zeros and rounds half-even to two decimals, so 3.456
        // becomes "3.46" and 5.0 becomes "5".
        NumberFormat nf = new DecimalFormat("##.##");
        String zhifues1 = nf.format(zhifues);

        // Every item needs a non-null getSelfShopGoods, because both the title and the image read
        // from it, and derate and cash must parse as numbers or parseDouble throws; cash is shown
        // formatted in tv_tbmoney and raw in tv_sfmoney, while derate is shown raw with 元.
        helper.setText(R.id.tv_order_title, "" + item.getSelfShopGoods().getGoodstext())
                .setText(R.id.tv_tbmoney, "" + nf.format(zhekou))
                .setText(R.id.tv_order_price, item.getDerate() + "元")
                .setText(R.id.tv_sfmoney, "" + item.getCash())
                .setText(R.id.tv_order_data, createTime);
        String zhuangtai = item.getStatus();
        // Only status "2" counts as paid; null or any other value shows as pending.
        if (zhuangtai != null && zhuangtai.equals("2")) {
            helper.setText(R.id.tv_zhuangtai,"已支付");
        }else {
            helper.setText(R.id.tv_zhuangtai,"待支付");
        }

        Glide.with(mContext)                             //配置上下文
                .load(item.getSelfShopGoods().getShowpic())      //设置图片路径
                .crossFade(300)
                .placeholder(R.drawable.dingdan_icon)
                .into((ImageView) helper.getView(R.id.iv_order_icon));

        // Each bind replaces the click listener, so a recycled row always reports the item last
        // bound to it.
        helper.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (uploadListener != null) {
                    uploadListener.returnData(item);
                }
            }
        });

    }

    private void init() {
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }

    private UploadListener<MyOrderZfBean.JsonBean> uploadListener;

    public void setUploadListener(UploadListener<MyOrderZfBean.JsonBean> uploadListener) {
        this.uploadListener = uploadListener;
    }

    /**
     * Generic callback that the host implements to receive the tapped order.
     */
    public interface UploadListener<T> {
        void returnData(T bean);
    }

}
