/*
 * A contact-list screen laid out from activity_contacts: a search box, a RecyclerView with a
 * pinyin slider and circled letter, a ListView with a side bar and index label, and several labels
 * and panels. ButterKnife fills the fifteen bound fields. initView adjusts the top image and sets
 * the close listener by hand rather than through @OnClick.
 */
package com.zenreren.shopingphone.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.view.SideBar;
import com.zenreren.shopingphone.widgets.ClearEditText;
import com.zenreren.shopingphone.widgets.adresslist.widget.CircleTextView;
import com.zenreren.shopingphone.widgets.adresslist.widget.PinYinSlideView;

/**
 * The bound views; finsh (bound without a click) closes the screen as the back controls do;
 * tv_refrsh does nothing.
 */
public class ContactsActivity extends BaseCompatActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.finsh_contact)
    RelativeLayout finsh;
    @BindView(R.id.add_contact)
    RelativeLayout addPhone;
    @BindView(R.id.iv_banner)
    ImageView iv_banner;
    @BindView(R.id.pinYinSlideView)
    PinYinSlideView pinYinSlideView;
    @BindView(R.id.circleText)
    CircleTextView circleText;
    @BindView(R.id.recycler)
    RecyclerView contactList;
    @BindView(R.id.header)
    TextView header;
    @BindView(R.id.filter_edit)
    ClearEditText filterEdit;
    @BindView(R.id.title_tishi)
    TextView tv_no_friends;
    @BindView(R.id.ll_yincang)
    LinearLayout ll_yincang;
    @BindView(R.id.ic_loading)
    LinearLayout ic_loading;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.index)
    TextView tv_index;
    @BindView(R.id.sideBar)
    SideBar sideBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contacts;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, tou);
        finsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.tv_refrsh)
    public void onViewClicked() {
    }
}
