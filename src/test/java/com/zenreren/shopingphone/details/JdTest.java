/*
 * Three tests cover the JD goods screens, each signing in first through TestSupport.signIn. In the
 * first, the list's first row opens a detail screen whose values, buy link and shared poster are
 * checked. In the second, a list row's coupon control leads straight to a poster with that item's
 * values. In the third, a favourite switched on and then off is seen by later detail screens for
 * the same sku.
 */
package com.zenreren.shopingphone.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.TestSupport;
import com.zenreren.shopingphone.ui.activity.WeJdShareActivity;
import com.zenreren.shopingphone.ui.activity.WefeJdShareActivity;
import com.zenreren.shopingphone.ui.activity.detail.ShopJDDtailesActivity;
import com.zenreren.shopingphone.ui.activity.shop.MyJDShopActivity;
import com.zenreren.shopingphone.view.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** JD detail (values, favourite on/off, buy through the JD-app stand-in) → poster. */
@RunWith(RobolectricTestRunner.class)
public class JdTest {

    /**
     * Builds the detail screen for one sku, which is passed under the goods_id extra that
     * ShopJDDtailesActivity reads.
     */
    private static ShopJDDtailesActivity detail(String skuId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopJDDtailesActivity.class);
        intent.putExtra("goods_id", skuId);
        ShopJDDtailesActivity a = Ui.open(ShopJDDtailesActivity.class, intent);
        Ui.await(a, R.id.price);
        return a;
    }

    private static MyJDShopActivity list() {
        MyJDShopActivity l = Ui.open(MyJDShopActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyJDShopActivity.class));
        Ui.items(l, R.id.rv_shop);
        return l;
    }

    @Test
    public void listOpensDetailThatBuysThroughBridgeAndSharesPoster() {
        TestSupport.signIn("13800000001");
        Ui.row(list().findViewById(R.id.rv_shop), 0, R.id.ll_context).performClick();
        ShopJDDtailesActivity a = Ui.follow(ShopJDDtailesActivity.class);
        Ui.await(a, R.id.price);
        // The expected title starts with four spaces, and they must match exactly.
        assertEquals("    小米 充电宝 20000mAh", Ui.text(a, R.id.tv_gd_tite));
        assertEquals("￥109", Ui.text(a, R.id.price));
        assertEquals("￥3.27", Ui.text(a, R.id.tv_zhijiegou));
        assertEquals("￥23.27", Ui.text(a, R.id.tv_duihuangou));
        assertEquals(3, Ui.items(a, R.id.rv_shop));

        // Buying must open WebViewActivity, and its url must carry the item's sku and the user's
        // uid.
        Ui.click(a, R.id.tv_duihuan);
        Intent web = Ui.started();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").contains("sku=100001&uid=10001"));

        Ui.click(a, R.id.tv_fenxiang);
        WefeJdShareActivity poster = Ui.follow(WefeJdShareActivity.class);
        // The poster's link text arrives later, so the test waits for the union-click link before
        // checking the QR image.
        TestSupport.waitUntil(() -> Ui.text(poster, R.id.tv_zaifan).contains("union-click"));
        assertNotNull(((ImageView) poster.findViewById(R.id.iv_erwenma)).getDrawable());
        Ui.click(poster, R.id.iv_fuzhiwenan);
        // Copying must put both the item title and its sku on the clipboard.
        assertTrue(Ui.clip().contains("小米 充电宝") && Ui.clip().contains("sku=100001"));
        Ui.click(poster, R.id.iv_fenxiang);
        // Sharing must open a system chooser rather than one fixed app.
        assertEquals(Intent.ACTION_CHOOSER, Ui.started().getAction());
    }

    @Test
    public void listRowOpensItsPoster() {
        TestSupport.signIn("13800000001");
        // Row 1 is the second item; its tv_kezhekou control opens WeJdShareActivity directly,
        // without the detail screen.
        Ui.row(list().findViewById(R.id.rv_shop), 1, R.id.tv_kezhekou).performClick();
        WeJdShareActivity poster = Ui.follow(WeJdShareActivity.class);
        assertEquals("罗技 无线鼠标", Ui.text(poster, R.id.tv_titles));
        assertEquals("￥89", Ui.text(poster, R.id.tv_goods_price));
        assertEquals("券￥10.00", Ui.text(poster, R.id.tv_lingquan));
        // The link must end with the item's id as miid followed by type=1.
        assertTrue(Ui.text(poster, R.id.tv_zaifan).endsWith("miid=100002&type=1"));
        assertNotNull(((ImageView) poster.findViewById(R.id.iv_erwenma)).getDrawable());
        Ui.click(poster, R.id.iv_fuzhiwenan);
        assertTrue(Ui.clip().contains("罗技 无线鼠标") && Ui.clip().contains("miid=100002"));
        Ui.click(poster, R.id.iv_fenxiang);
        assertEquals(Intent.ACTION_CHOOSER, Ui.started().getAction());
    }

    @Test
    public void favouriteOnThenOffShowsInNextDetail() {
        // Using a mobile number that no other test here uses keeps this user's favourites
        // separate.
        TestSupport.signIn("13800000004");
        ShopJDDtailesActivity a = detail("100002");
        assertEquals("收藏", Ui.text(a, R.id.tv_shoucang));
        Ui.click(a, R.id.ll_qq);
        // The label changes only after the favourite request returns, so waitUntil runs the looper
        // until it does.
        TestSupport.waitUntil(() -> Ui.text(a, R.id.tv_shoucang).equals("已收藏"));
        // A second screen for the same sku shows that the favourite outlives the screen that set
        // it.
        ShopJDDtailesActivity b = detail("100002");
        assertEquals("已收藏", Ui.text(b, R.id.tv_shoucang));
        Ui.click(b, R.id.ll_qq);
        TestSupport.waitUntil(() -> Ui.text(b, R.id.tv_shoucang).equals("收藏"));
        // A third screen confirms that the removal also persisted.
        assertEquals("收藏", Ui.text(detail("100002"), R.id.tv_shoucang));
    }
}
