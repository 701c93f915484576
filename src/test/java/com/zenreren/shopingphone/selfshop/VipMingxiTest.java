/*
 * Drives the member-records screen, opened from the shop tab's records row, through paging, the
 * end-of-list footer and pull-to-refresh, checking the adapter's data list and the footer text.
 */
package com.zenreren.shopingphone.selfshop;

import static com.zenreren.shopingphone.TestSupport.waitUntil;
import static com.zenreren.shopingphone.selfshop.Ui.rows;
import static com.zenreren.shopingphone.selfshop.Ui.text;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.TestSupport;
import com.zenreren.shopingphone.ui.activity.VipMingxiActivity;
import com.zenreren.shopingphone.ui.fragment.shop.MyShopesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Member records: paging to the end, and pull-to-refresh reloading from page 1. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class VipMingxiTest {

    @Test
    public void recordsPageToTheEndAndRefresh() {
        TestSupport.signIn("13800000001");
        Ui.openTab(MyShopesFragment.class).getView().findViewById(R.id.ll_quabumingxi).performClick();
        VipMingxiActivity records = Ui.open(VipMingxiActivity.class);
        RecyclerView list = records.findViewById(R.id.rv_shop);
        // The first page has to arrive before the first row's text can be read.
        waitUntil(() -> rows(list).size() >= 10);
        assertEquals("购买话费礼包赠送", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_feisi_1));
        Ui.scrollToEnd(list);
        // Reaching the last row asks for the next page; 12 rows in all means two more were added.
        waitUntil(() -> rows(list).size() == 12);
        Ui.scrollToEnd(list);
        waitUntil(() -> "没有更多数据".equals(TestSupport.footer(list)));
        // Keeps the current data list so the wait below can tell, by reference, that the refresh
        // put in a new list.
        List<Object> before = rows(list);
        Ui.pullToRefresh(records.findViewById(R.id.fragment_rotate_header_with_text_view_frame));
        waitUntil(() -> rows(list) != before && rows(list).size() >= 10);
    }

    @Test
    @Config(qualifiers = "w360dp-h400dp")
    public void failedNextPageIsAskedForAgainOnTap() {
        TestSupport.signIn("13800000001");
        Ui.openTab(MyShopesFragment.class).getView().findViewById(R.id.ll_quabumingxi).performClick();
        VipMingxiActivity records = Ui.open(VipMingxiActivity.class);
        RecyclerView list = records.findViewById(R.id.rv_shop);
        // Settling and asserting the count after the first page confirms no second page was loaded
        // before the scroll below.
        waitUntil(() -> rows(list).size() == 10);
        TestSupport.settle();
        assertEquals(10, rows(list).size());
        // Points requests at a local port with no server, so the next-page load fails and the
        // footer shows its retry text.
        System.setProperty("shop.api.base", "http://127.0.0.1:1");
        Ui.scrollToEnd(list);
        waitUntil(() -> "加载失败，请点我重试".equals(TestSupport.footer(list)));
        TestSupport.startBackend();
        // Position 10 is the footer, right after the ten rows; tapping it asks for the next page
        // again.
        list.findViewHolderForAdapterPosition(10).itemView.performClick();
        waitUntil(() -> rows(list).size() == 12);
    }
}
