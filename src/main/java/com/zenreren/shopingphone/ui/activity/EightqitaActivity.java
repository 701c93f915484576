/*
 * A form from activity_eight_qita with one URL box, upload and confirm buttons, an image and a
 * list, bound through seven @BindView fields. Unlike EightUploadActivity it has no title box;
 * clicks go through the same single id switch.
 */
package com.zenreren.shopingphone.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;

/**
 * The bound views, the back control closes the screen; its other controls do nothing.
 */
public class EightqitaActivity extends BaseCompatActivity {
    /**
     * The back control is a RelativeLayout, bound under the field name order_back and the id
     * al_back.
     */
    @BindView(R.id.al_back)
    RelativeLayout order_back;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.btn_shangchuan)
    Button btn_photo;
    @BindView(R.id.btn_queding)
    Button btn_queding;
    @BindView(R.id.et_urlterset)
    EditText et_urlterset;
    @BindView(R.id.iv_wancheng)
    ImageView iv_wancheng;
    @BindView(R.id.rv_my_order)
    RecyclerView rvMyOrder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_eight_qita;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, tou);
    }

    /**
     * The three ids land in a single switch; the upload and confirm labels fall through to a
     * shared break.
     */
    @OnClick({R.id.al_back, R.id.btn_shangchuan, R.id.btn_queding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.al_back:
                finish();
                break;
            case R.id.btn_shangchuan:
            case R.id.btn_queding:
                break;
        }
    }
}
