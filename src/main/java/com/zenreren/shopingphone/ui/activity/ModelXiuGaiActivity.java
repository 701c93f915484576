/*
 * An edit form from activity_model_xiugai with two text boxes, upload and confirm buttons and a
 * finish image, in seven @BindView fields. onViewClicked receives taps on the three listed ids and
 * chooses by id; only the al_back case calls finish.
 */
package com.zenreren.shopingphone.ui.activity;

import android.os.Bundle;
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
public class ModelXiuGaiActivity extends BaseCompatActivity {
    @BindView(R.id.et_youxianji)
    EditText et_youxianji;
    @BindView(R.id.et_urlers)
    EditText et_urlers;
    @BindView(R.id.btn_shangchuan)
    Button btn_shangchuan;
    @BindView(R.id.al_back)
    RelativeLayout al_back;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.btn_queding)
    Button btn_queding;
    @BindView(R.id.iv_wancheng)
    ImageView iv_wancheng;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_model_xiugai;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, tou);
    }

    /**
     * Listed order does not matter; ButterKnife attaches the same listener to each id and the
     * switch decides.
     */
    @OnClick({R.id.btn_shangchuan, R.id.al_back, R.id.btn_queding})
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
