/*
 * Binds each saved address to a row and forwards a row tap to whichever UploadListener was set;
 * the adapter itself neither deletes nor refreshes anything.
 */
package com.zenreren.shopingphone.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.AddresslbBean;

import java.util.List;

/**
 * Addresses to manage: consignee, mobile and full address; a tap on a row hands it to the
 * UploadListener (the screen deletes it).
 */
public class AddressDetailAdapter extends BaseCompatAdapter<AddresslbBean.JsonBean, BaseViewHolder> {

    public AddressDetailAdapter(@LayoutRes int layoutResId, @Nullable List<AddresslbBean.JsonBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AddresslbBean.JsonBean item) {
        // The detail line joins province, city, district and street with two spaces each, then
        // ends with a tap-to-delete hint.
        helper.setText(R.id.tv_address_name, item.consignee)
                .setText(R.id.tv_address_mobile, item.mobile)
                .setText(R.id.tv_address_detail, item.province + "  " + item.city + "  " + item.district + "  " + item.address + "（点击删除）");
        helper.getView(R.id.ll_address_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a tap does nothing.
                if (uploadListener != null) {
                    uploadListener.returnData(item);
                }
            }
        });
    }

    /**
     * Read at tap time, so a listener set after binding still gets later taps.
     */
    private UploadListener<AddresslbBean.JsonBean> uploadListener;

    public void setUploadListener(UploadListener<AddresslbBean.JsonBean> uploadListener) {
        this.uploadListener = uploadListener;
    }

    public interface UploadListener<T> {
        void returnData(T bean);
    }
}
