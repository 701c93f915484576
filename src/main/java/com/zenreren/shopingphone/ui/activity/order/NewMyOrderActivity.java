/*
 * Shows one of two order-list fragments in a single container and lets the user switch between
 * them with two tab rows, plus two links that open a web page activity. initView sends every click
 * to onClick and then calls initFragment, which removes restored fragments, adds both new
 * fragments and records the visible one in mContentFrag. Tapping a tab recolors the two labels at
 * once and, 500 ms later, calls switchFragment. switchFragment hides whatever mContentFrag names,
 * so that field has to match the fragment on screen.
 */
package com.zenreren.shopingphone.ui.activity.order;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.activity.BaseMVPCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.ui.activity.ShopWebviewersActivity;

/**
 * Implements OnClickListener itself, so one onClick switch handles all six tappable views wired in
 * initView.
 */
public class NewMyOrderActivity extends BaseMVPCompatActivity <BasePresenter, Object> implements  View.OnClickListener {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.al_back)
    RelativeLayout al_back;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.ll_taoke)
    LinearLayout ll_taoke;
    @BindView(R.id.ll_sahngcehng)
    LinearLayout ll_sahngcehng;
    /**
     * The fragment currently shown in fl_container; switchFragment updates it and hides it when
     * another tab is chosen.
     */
    public Fragment mContentFrag;
    /**
     * Selected by the ll_sahngcehng row, or on start when the intent's type extra is "2".
     */
    private MyzfOrderActivity mallCircleFragment;
    /**
     * Selected by the ll_taoke row, and shown on start when the type extra is missing or anything
     * other than "2".
     */
    public MyOrderActivity phoneFragment;
    @BindView(R.id.tv_dingdan)
    TextView tv_dingdan;
    @BindView(R.id.tv_shangcheng)
    TextView tv_shangcheng;
    @BindView(R.id.tv_taoke)
    TextView tv_taoke;
    /**
     * Tapping this image hides ll_tishikaung, while tapping ll_tishikaung itself opens a web page.
     */
    @BindView(R.id.iv_yincangtishi)
    ImageView iv_yincangtishi;
    @BindView(R.id.ll_tishikaung)
    LinearLayout ll_tishikaung;

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, tou);
        ll_taoke.setOnClickListener(this);
        ll_sahngcehng.setOnClickListener(this);
        al_back.setOnClickListener(this);
        tv_dingdan.setOnClickListener(this);
        iv_yincangtishi.setOnClickListener(this);
        ll_tishikaung.setOnClickListener(this);
        initFragment();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newmy_order;
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return null;
    }


    private void initFragment() {
        // Fragments restored after a recreation are dropped, so only the two added here remain.
        FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            restored.remove(f);
        }
        // commitNow runs the removal synchronously, so the old fragments are gone before the adds
        // below are queued.
        restored.commitNow();
        // New instances are built on every call, so nothing from the removed fragments carries
        // over.
        phoneFragment = new MyOrderActivity();
        mallCircleFragment = new MyzfOrderActivity();
        // Only a type extra equal to "2" opens on the second tab; a null intent, a missing extra
        // or any other value takes a default branch.
        if (getIntent() != null && getIntent().getStringExtra("type")!=null) {
            if (getIntent().getStringExtra("type").equals("2")) {
                // Only this branch sets the label colors; the default branches keep whatever
                // colors the layout gives the two TextViews.
                tv_taoke.setTextColor(Color.parseColor("#343434"));
                tv_shangcheng.setTextColor(Color.parseColor("#f75a3a"));
                mContentFrag = mallCircleFragment;
                // The fragment to show is added last, so it is drawn above the other one in the
                // FrameLayout.
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.fl_container, phoneFragment)
                        .add(R.id.fl_container, mContentFrag)
                        .commit();

            } else {
                mContentFrag = phoneFragment;
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.fl_container, mallCircleFragment)
                        .add(R.id.fl_container, mContentFrag)
                        .commit();
            }
        } else {
            mContentFrag = phoneFragment;
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, mallCircleFragment)
                    .add(R.id.fl_container, mContentFrag)
                    .commit();
        }
    }

    /**
     * Does nothing when to is already mContentFrag, so a tap on the active tab makes no
     * transaction. Otherwise it records to as current, then hides from and either adds or shows
     * to. commitAllowingStateLoss lets the commit run even after the activity's state was saved,
     * for example when a delayed tap callback fires late, but the change is then not kept in the
     * saved state.
     */
    public void switchFragment(Fragment from, Fragment to) {
        if (mContentFrag != to) {
            mContentFrag = to;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!to.isAdded()) {    // 先判断是否被add过
                transaction.hide(from).add(R.id.fl_container, to).commitAllowingStateLoss(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                transaction.hide(from).show(to).commitAllowingStateLoss(); // 隐藏当前的fragment，显示下一个
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_yincangtishi:
                // Hides only the banner and records this nowhere, so the banner shows again when
                // the layout is inflated anew.
                ll_tishikaung.setVisibility(View.GONE);
                break;
            case R.id.al_back:
                finish();
                break;
            case R.id.ll_tishikaung:
                Intent intentts = new Intent(mContext, ShopWebviewersActivity.class);
                // Opens the web activity with a page address in the index extra, built by
                // appending the UserId read from SharedPreferences, or the default passed to
                // getData when no id is stored.
                intentts.putExtra("index", "http://app.shop.example/SbdVoip/record/tkOrder.html?userid=" + SharedPreferencesHelper.getInstance().getData("UserId", ""));
                startActivity(intentts);
                break;
            case R.id.tv_dingdan:
                Intent intenttd = new Intent(mContext, ShopWebviewersActivity.class);
                // Uses the same web activity, but this address carries Contant.PARENTID before the
                // stored UserId.
                intenttd.putExtra("index", "http://app.shop.example/SbdVoip/record/backOrder.html?parentid=" + Contant.PARENTID + "&userid=" + SharedPreferencesHelper.getInstance().getData("UserId", ""));
                startActivity(intenttd);
                break;
            case R.id.ll_taoke:
                // The labels change at once, while the fragment swap is posted 500 ms later
                // through a Handler bound to the current thread's looper.
                tv_taoke.setTextColor(Color.parseColor("#f75a3a"));
                tv_shangcheng.setTextColor(Color.parseColor("#343434"));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // mContentFrag is read when the runnable runs, not at tap time, so the
                        // hide always targets whatever is current then.
                        switchFragment(mContentFrag, phoneFragment);
                        mContentFrag = phoneFragment;
                    }
                }, 500);
                break;
            case R.id.ll_sahngcehng:
                tv_taoke.setTextColor(Color.parseColor("#343434"));
                tv_shangcheng.setTextColor(Color.parseColor("#f75a3a"));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // This mirrors the ll_taoke case. If both tabs are tapped within 500 ms,
                        // both runnables run in order and the one that runs last decides which
                        // fragment stays visible.
                        switchFragment(mContentFrag, mallCircleFragment);
                        mContentFrag = mallCircleFragment;
                    }
                }, 500);
                break;
        }

    }
}
