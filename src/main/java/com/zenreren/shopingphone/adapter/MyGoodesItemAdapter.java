/*
 * Binds each category row. convert looks up the item's index in the adapter's data, stores that
 * index as text in the item's atest, and compares it with selectedIndex to choose the title colour
 * and whether the underline shows. It also wires a tap to uploadListener. setSelectedIndex moves
 * the highlight by rebinding every row.
 */
package com.zenreren.shopingphone.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.MyShopBean;

import java.util.List;

/**
 * Self-shop categories in a horizontal strip. The selected one is tinted and underlined; a tap
 * hands the category to the UploadListener with its atest set to its position in the list.
 */
public class MyGoodesItemAdapter extends BaseCompatAdapter<MyShopBean.JsonBean.SelfShopCategoryBean, BaseViewHolder> {

    //选中的分类位置
    private int selectedIndex = 0;

    public MyGoodesItemAdapter(@LayoutRes int layoutResId, @Nullable List<MyShopBean.JsonBean.SelfShopCategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyShopBean.JsonBean.SelfShopCategoryBean item) {
        // indexOf uses equals, which SelfShopCategoryBean does not override, so the instance
        // itself is matched. With three categories the second binds as position 1, and with
        // selectedIndex 1 it turns #f75a3a.
        int position = getData().indexOf(item);
        item.setAtest(String.valueOf(position));
        TextView title = helper.getView(R.id.tv_titles);
        title.setText(item.getName());
        title.setTextColor(Color.parseColor(position == selectedIndex ? "#f75a3a" : "#343434"));
        helper.getView(R.id.v_category_line).setVisibility(position == selectedIndex ? View.VISIBLE : View.INVISIBLE);
        helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at tap time, so it may be set after binding; until then
                // taps do nothing.
                if (uploadListener != null) {
                    uploadListener.returnData(item);
                }
            }
        });
    }

    /**
     * There is no range check, so an index matching no row leaves every row plain.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    private UploadListener<MyShopBean.JsonBean.SelfShopCategoryBean> uploadListener;

    public void setUploadListener(UploadListener<MyShopBean.JsonBean.SelfShopCategoryBean> uploadListener) {
        this.uploadListener = uploadListener;
    }

    public interface UploadListener<T> {
        void returnData(T bean);
    }
}
