/*
 * Tests the PDD goods flow under Robolectric. Every test starts from a signed-in PDD list and the
 * search screen its title bar opens, kept in two fields. Searches are run by typing a keyword and
 * tapping search; rows are then laid out and clicked to open the PDD detail, and from it the
 * poster, whose copy and share are checked. Other tests cover the price sort, a sort tapped before
 * the first list arrives, a failing page that leaves a retry footer, and the coupon checkbox being
 * cleared when no result has a coupon.
 */
package com.zenreren.shopingphone.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.TestSupport;
import com.zenreren.shopingphone.ui.activity.WePddShareActivity;
import com.zenreren.shopingphone.ui.activity.detail.ShopPDDtailsActivity;
import com.zenreren.shopingphone.ui.activity.search.MySearchShopActivity;
import com.zenreren.shopingphone.ui.activity.shop.MyPDDShopActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** PDD search (keyword, sort, coupon filter and its fallback) → PDD detail → poster. */
@RunWith(RobolectricTestRunner.class)
public class PddTest {

    /**
     * Both fields are set in setUp. JUnit builds a new instance for each test, so no screen
     * carries over between tests.
     */
    private MyPDDShopActivity pdd;
    private MySearchShopActivity search;

    /** The PDD list (from the home's PDD icon), and the search its title bar opens. */
    @Before
    public void setUp() {
        TestSupport.signIn("13800000001");
        // Ui.items waits until the adapter has any data; the first page must then hold exactly 10
        // goods.
        pdd = Ui.open(MyPDDShopActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyPDDShopActivity.class));
        assertEquals(10, Ui.items(pdd, R.id.rv_shop));
        Ui.click(pdd, R.id.tv_search);
        search = Ui.follow(MySearchShopActivity.class);
        TestSupport.settle(); // its first list is in before a search replaces it
    }

    @Test
    public void listRowOpensDetail() {
        Ui.row(pdd.findViewById(R.id.rv_shop), 1, R.id.ll_context).performClick();
        assertEquals("洗衣凝珠100颗", Ui.await(Ui.follow(ShopPDDtailsActivity.class), R.id.tv_gd_tite));
    }

    /**
     * Waits until the search list has data and returns the view, so callers read loaded rows.
     */
    private RecyclerView list() {
        Ui.items(search, R.id.rv_shop);
        return search.findViewById(R.id.rv_shop);
    }

    /**
     * Sets the keyword and taps search; the results arrive asynchronously, so callers read them
     * through list() or Ui.items.
     */
    private void find(String keyword) {
        ((EditText) search.findViewById(R.id.edit_search)).setText(keyword);
        Ui.click(search, R.id.tv_search);
    }

    @Test
    public void searchOpensDetailAndPoster() {
        find("手机壳");
        RecyclerView rv = list();
        assertEquals(1, Ui.items(search, R.id.rv_shop));
        Ui.row(rv, 0, R.id.ll_context).performClick();
        ShopPDDtailsActivity detail = Ui.follow(ShopPDDtailsActivity.class);
        assertEquals("硅胶手机壳", Ui.await(detail, R.id.tv_gd_tite));
        // The two prices differ by the 2 in the discount view: 9.9 − 2 = 7.9.
        assertEquals("￥7.9", Ui.text(detail, R.id.price));
        assertEquals("￥9.9", Ui.text(detail, R.id.tv_gd_price));
        assertEquals("2", Ui.text(detail, R.id.tv_gd_discount));

        Ui.click(detail, R.id.tv_fenxiang);
        WePddShareActivity poster = Ui.follow(WePddShareActivity.class);
        // The poster's link carries miid=91000003&type=2 for this goods.
        assertTrue(Ui.text(poster, R.id.tv_zaifan).contains("miid=91000003&type=2"));
        assertNotNull(((ImageView) poster.findViewById(R.id.iv_erwenma)).getDrawable());
        Ui.click(poster, R.id.iv_fuzhiwenan);
        assertTrue(Ui.clip().contains("硅胶手机壳"));
        Ui.click(poster, R.id.iv_fenxiang);
        assertEquals(Intent.ACTION_CHOOSER, Ui.started().getAction());
    }

    @Test
    public void sortByPriceShowsCheapestFirst() {
        list();
        // The price sort is tapped only after the first list is in. Row 0 must then be the
        // cheapest goods, 7.9.
        Ui.click(search, R.id.tv_jiage);
        RecyclerView rv = list();
        assertEquals("￥7.9", ((android.widget.TextView) Ui.row(rv, 0, R.id.tv_goods_price)).getText().toString());
    }

    @Test
    public void aPageThatFailsOffersARetry() {
        RecyclerView rv = list();
        // Points the API base at a local port with nothing listening, so the next page request
        // fails. The finally block runs TestSupport.startBackend even when the wait or the toast
        // assertion throws.
        System.setProperty("shop.api.base", "http://127.0.0.1:1");
        try {
            TestSupport.waitUntil(() -> "加载失败，请点我重试".equals(TestSupport.footer(rv)));
            assertEquals("请检查您的网络设置", ShadowToast.getTextOfLatestToast());
        } finally {
            TestSupport.startBackend();
        }
    }

    @Test
    public void aSortTappedBeforeTheListArrivesStillShowsItsList() {
        // Both sorts are tapped with plain performClick, with no wait between them, so the sales
        // sort's reply is still pending when price is chosen. The list shown must be the
        // price-sorted one.
        search.findViewById(R.id.tv_xiaoliang).performClick();
        search.findViewById(R.id.tv_jiage).performClick(); // the sales list is dropped before its reply
        TestSupport.settle();
        assertEquals("￥7.9", ((android.widget.TextView) Ui.row(list(), 0, R.id.tv_goods_price)).getText().toString());
    }

    @Test
    public void couponFilterFallsBackWhenNoGoodsHasACoupon() {
        CheckBox coupon = search.findViewById(R.id.cb_youhuiquan);
        // The coupon filter starts checked. A keyword whose goods have no coupon must clear it,
        // set getflage() to the string false, and still show its one result.
        assertTrue(coupon.isChecked());
        find("脐橙");
        assertEquals(1, Ui.items(search, R.id.rv_shop));
        assertFalse(coupon.isChecked());
        assertEquals("false", search.getflage());
        Ui.row(search.findViewById(R.id.rv_shop), 0, R.id.ll_context).performClick();
        ShopPDDtailsActivity detail = Ui.follow(ShopPDDtailsActivity.class);
        assertEquals("新鲜脐橙5斤", Ui.await(detail, R.id.tv_gd_tite));
        // The detail opened from the fallback result hides the coupon block.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_youhui).getVisibility());
    }
}
