/*
 * Recharge screen: ButterKnife binds two groups of three text inputs, each group with its own
 * button, and routes clicks on three ids to onViewClicked. initView adds nothing after binding,
 * and no code here reads the inputs.
 */
package com.zenreren.shopingphone.ui.activity.recharge;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.shopingphone.R;

/**
 * The bound views, the back control closes the screen; its other controls do nothing.
 */
public class ReChargeMoneyActivty extends BaseCompatActivity {
    @BindView(R.id.al_back)
    RelativeLayout alBack;
    @BindView(R.id.et_mobiles)
    EditText etMobiles;
    @BindView(R.id.et_cardpwd)
    EditText etCardpwd;
    /**
     * The field etCardid is bound to the id et_cardnum; look up this view by the id, not the field
     * name.
     */
    @BindView(R.id.et_cardnum)
    EditText etCardid;
    @BindView(R.id.frag_recharge)
    Button fragRecharge;
    @BindView(R.id.et_shopnumber)
    EditText et_shopnumber;
    @BindView(R.id.et_shopcardid)
    EditText et_shopcardid;
    @BindView(R.id.et_shoppaw)
    EditText et_shoppaw;
    @BindView(R.id.btn_shop_ok)
    Button btn_shop_ok;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_money;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    /**
     * One handler for all three ids; a new button needs both an entry here and a case in the
     * switch.
     */
    @OnClick({R.id.al_back, R.id.frag_recharge, R.id.btn_shop_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.al_back:
                finish();
                break;
            // Both submit buttons fall into one empty branch, so tapping either leaves the inputs
            // and the screen as they are.
            case R.id.frag_recharge:
            case R.id.btn_shop_ok:
                break;
        }
    }
}
