/*
 * Tests the Taobao goods detail under Robolectric. Each test signs in an account, then opens the
 * detail either from a Taobao list opened with a keyword, or directly with a goods_id extra. The
 * direct path goes through detail(), which waits for the price and then settles. The tests check
 * prices, the coupon block, related goods and the order ticker, and the poster's copy and share.
 * They also cover buy opening a coupon web page, the authorization page for an account that gets
 * it, the favourite state across reopened screens, and a goods id with an empty item list.
 */
package com.zenreren.shopingphone.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.TestSupport;
import com.zenreren.shopingphone.ui.activity.WeShareActivity;
import com.zenreren.shopingphone.ui.activity.detail.ShopTaobaoDetailActivity;
import com.zenreren.shopingphone.ui.activity.shop.MyTBShopActivity;
import com.zenreren.shopingphone.view.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Taobao detail (values, coupon, favourite, buy and share with or without authorization) → poster. */
@RunWith(RobolectricTestRunner.class)
public class TaobaoTest {

    /**
     * Waits until the price view has text, then settles, so the later parts of the page are in
     * before the test reads them.
     */
    private static ShopTaobaoDetailActivity detail(String numIid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopTaobaoDetailActivity.class);
        intent.putExtra("goods_id", numIid);
        ShopTaobaoDetailActivity a = Ui.open(ShopTaobaoDetailActivity.class, intent);
        Ui.await(a, R.id.price);
        TestSupport.settle();
        return a;
    }

    /**
     * Takes the next started activity and asserts it is the web view with this title extra. It
     * returns the intent so callers can check the URL.
     */
    private static Intent web(String title) {
        Intent web = Ui.started();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(title, web.getStringExtra("title"));
        return web;
    }

    @Test
    public void authorizedUserOpensDetailFromListAndSharesPoster() {
        TestSupport.signIn("13800000001");
        Intent list = new Intent(RuntimeEnvironment.getApplication(), MyTBShopActivity.class);
        MyTBShopActivity l = Ui.open(MyTBShopActivity.class, list.putExtra("index", "针织开衫"));
        assertEquals(1, Ui.items(l, R.id.rv_shop));
        Ui.row(l.findViewById(R.id.rv_shop), 0, R.id.ll_context).performClick();
        ShopTaobaoDetailActivity a = Ui.follow(ShopTaobaoDetailActivity.class);
        // The sales line, starting with 月销, fills in after the price. The test waits for it, then
        // settles before reading the other values.
        TestSupport.waitUntil(() -> Ui.text(a, R.id.tv_gd_xl).startsWith("月销"));
        TestSupport.settle();
        assertEquals("春季新款女士针织开衫", Ui.text(a, R.id.tv_gd_tite));
        assertEquals("￥69", Ui.text(a, R.id.price));
        assertEquals("￥89.0", Ui.text(a, R.id.tv_gd_price));
        assertEquals("￥8.28", Ui.text(a, R.id.tv_zhijiegou));
        assertEquals("￥28.28", Ui.text(a, R.id.tv_duihuangou));
        // The coupon block is visible, three related goods load into the detail's own list, and
        // the ticker names this goods' single order.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_youhui).getVisibility());
        assertEquals(3, Ui.items(a, R.id.rv_shop));
        assertEquals("[张**12天前下单了]", Ui.text(a, R.id.tv_scroll)); // its one affiliate order

        Ui.click(a, R.id.tv_fenxiang);
        WeShareActivity poster = Ui.follow(WeShareActivity.class);
        // The poster link ends with the signed-in user's id, and the password view starts with a
        // pound sign.
        assertTrue(Ui.text(poster, R.id.tv_zaifan).endsWith("shareJump.html?userid=10001"));
        assertTrue(Ui.text(poster, R.id.tv_kouling).startsWith("£"));
        assertNotNull(((ImageView) poster.findViewById(R.id.iv_erwenma)).getDrawable());
        Ui.click(poster, R.id.iv_fuzhiwenan);
        // The copied text holds the goods title and the share link, with a line break right after
        // the user id.
        assertTrue(Ui.clip().contains("针织开衫") && Ui.clip().contains("userid=10001\n"));
        Ui.click(poster, R.id.iv_fenxiang);
        assertEquals(Intent.ACTION_CHOOSER, Ui.started().getAction());
    }

    @Test
    public void authorizedBuyOpensCouponPage() {
        TestSupport.signIn("13800000001");
        // On this account the buy tap opens the web page titled 粉丝福利购, with the goods id and user
        // id 10001 in its URL.
        Ui.click(detail("560000001"), R.id.tv_duihuan);
        assertTrue(web("粉丝福利购").getStringExtra("url").contains("itemId=560000001&uid=10001"));
    }

    @Test
    public void notAuthorizedShareAndBuyOpenAuthorization() {
        TestSupport.signIn("13800000002");
        // On this account both share and buy open the authorization web page; web() asserts that
        // title each time.
        ShopTaobaoDetailActivity a = detail("560000002");
        Ui.click(a, R.id.tv_fenxiang);
        assertTrue(web("淘宝授权").getStringExtra("url").contains("authorize.html?userId=10002"));
        Ui.click(a, R.id.tv_duihuan);
        web("淘宝授权");
    }

    @Test
    public void noCouponAndFavouriteOnThenOff() {
        TestSupport.signIn("13800000004");
        // This goods has no coupon and no orders, so both views are hidden, and the favourite
        // starts unset for this account.
        ShopTaobaoDetailActivity a = detail("560000006");
        assertEquals(View.GONE, a.findViewById(R.id.ll_youhui).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv_scroll).getVisibility()); // no orders for it
        assertEquals("收藏", Ui.text(a, R.id.tv_shoucang));
        Ui.click(a, R.id.ll_qq);
        // The favourite tap is answered asynchronously, so the test waits for the label to change.
        // A fresh screen b for the same goods must show the saved state. A second tap on b
        // reverses it, and a third screen confirms the reversal.
        TestSupport.waitUntil(() -> Ui.text(a, R.id.tv_shoucang).equals("已收藏"));
        ShopTaobaoDetailActivity b = detail("560000006");
        assertEquals("已收藏", Ui.text(b, R.id.tv_shoucang));
        Ui.click(b, R.id.ll_qq);
        TestSupport.waitUntil(() -> Ui.text(b, R.id.tv_shoucang).equals("收藏"));
        assertEquals("收藏", Ui.text(detail("560000006"), R.id.tv_shoucang));
    }

    @Test
    public void goodsNoLongerOfferedOpensAndBuyStaysOnIt() {
        TestSupport.signIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopTaobaoDetailActivity.class);
        // Opened with Ui.open rather than detail(), which would wait for the price view to get
        // text.
        ShopTaobaoDetailActivity a = Ui.open(ShopTaobaoDetailActivity.class, intent.putExtra("goods_id", "569999999"));
        TestSupport.settle(); // an empty item list
        Ui.click(a, R.id.tv_duihuan);
        TestSupport.settle(); // the exchange answers, with no coupon to open
        // The buy tap must not have started any activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
