/*
 * Keeps six fragments behind a TabLayout and swaps which one is visible. initTabs fills the
 * fragments list and the tab strip in the same order, so a tab's position is also its fragment's
 * index. Each tab change runs showTab, which hides the fragment at current, shows the chosen one
 * and updates current. The profile fragment can also ask for the VIP tab through selectTab.
 */
package com.zenreren.shopingphone.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.ui.fragment.HotsVideoFragment;
import com.zenreren.shopingphone.ui.fragment.InviteNewFragment;
import com.zenreren.shopingphone.ui.fragment.VipShopFragment;
import com.zenreren.shopingphone.ui.fragment.my.child.MyNewFragment;
import com.zenreren.shopingphone.ui.fragment.shop.MyShopsFragment;
import com.zenreren.shopingphone.ui.fragment.shop.ShopHomeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: one tab for each top-level fragment that no other screen hosts. All of them are
 * added at start and the first is shown, so each tab's views exist before another tab reads them.
 */
public class MainActivity extends BaseCompatActivity {

    private final List<Fragment> fragments = new ArrayList<>();
    private TabLayout tabLayout;
    /**
     * Starts at 0, the first tab, which addTab selects when the list has one entry.
     */
    private int current;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tabLayout = findViewById(R.id.tab_main);
        // Must run before the transaction loop, which reads the filled list.
        initTabs();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            transaction.add(R.id.fl_main, fragments.get(i));
            if (i != current) {
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commit();
        // Registered only after the tabs exist, so the first tab's initial selection in addTab
        // does not call showTab before the fragments are in the manager.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /** The tabs, in order: one line each. */
    private void initTabs() {
        addTab("首页", new ShopHomeFragment());
        addTab("自营", new MyShopsFragment());
        addTab("会员", new VipShopFragment());
        addTab("精选", InviteNewFragment.newInstance());
        addTab("好货", HotsVideoFragment.newInstance());
        MyNewFragment mine = new MyNewFragment();
        // Mine's member row switches to the VIP tab.
        mine.setUploadListener(new MyNewFragment.UploadListener<String>() {
            @Override
            public void returnData(String data) {
                // select() on the VIP tab fires onTabSelected and so showTab; if that tab is
                // already selected, onTabReselected runs instead and nothing changes.
                selectTab(VipShopFragment.class);
            }
        });
        addTab("我的", mine);
    }

    private void addTab(String title, Fragment fragment) {
        fragments.add(fragment);
        // fragments.size() == 1 is true only on the first call, so only the first tab starts
        // selected.
        tabLayout.addTab(tabLayout.newTab().setText(title), fragments.size() == 1);
    }

    /** Selects the tab that holds a fragment of the given class. */
    public void selectTab(Class<? extends Fragment> clz) {
        // Returns at the first fragment of that class; with no match, no tab changes.
        for (int i = 0; i < fragments.size(); i++) {
            if (clz.isInstance(fragments.get(i))) {
                tabLayout.getTabAt(i).select();
                return;
            }
        }
    }

    private void showTab(int index) {
        // Example: with current 0 and tab 2 chosen, fragment 0 is hidden, fragment 2 shown, and
        // current becomes 2 at once, even though commit applies the transaction later.
        getSupportFragmentManager().beginTransaction()
                .hide(fragments.get(current))
                .show(fragments.get(index))
                .commit();
        current = index;
    }
}
