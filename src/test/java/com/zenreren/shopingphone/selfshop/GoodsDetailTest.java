/*
 * Walks one purchase from the goods detail. The test posts an address for the signed-in user and
 * opens goods 201. It checks the picture viewer, the detail web page and the cart link, then
 * checks out, picking the address through AddressXZDetailActivity with the result handed over by
 * hand. It ends on the orders list and the shop's page. Ui.open and Ui.started take the activity
 * that the last click started, and waitUntil polls until replies reach the views.
 */
package com.zenreren.shopingphone.selfshop;

import static com.zenreren.shopingphone.TestSupport.waitUntil;
import static com.zenreren.shopingphone.selfshop.Ui.rows;
import static com.zenreren.shopingphone.selfshop.Ui.shown;
import static com.zenreren.shopingphone.selfshop.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.TestSupport;
import com.zenreren.shopingphone.ui.activity.AddressXZDetailActivity;
import com.zenreren.shopingphone.ui.activity.MyShopInfoActivity;
import com.zenreren.shopingphone.ui.activity.MyShopSearchdpActivity;
import com.zenreren.shopingphone.ui.activity.MyShopZFSrarchdpActivity;
import com.zenreren.shopingphone.ui.activity.ShopWebviewersActivity;
import com.zenreren.shopingphone.ui.activity.ViewDetailActivity;
import com.zenreren.shopingphone.ui.activity.order.NewMyOrderActivity;
import com.zenreren.shopingphone.view.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The goods detail, its cart and checkout (picking an address), and the order it places. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class GoodsDetailTest {

    @Test
    public void buyFromTheDetailPlacesUnpaidOrders() {
        String user = TestSupport.signIn("13900000701");
        // The address is stored before the detail opens, so the picker later shows exactly one
        // row.
        Ui.post("/SbdVoip/rebate/upAllAddress", "userId=" + user + "&consignee=Li&mobile=13900000701"
                + "&province=P&city=C&district=D&address=Road%201&addressId=&datastatus=1");
        MyShopSearchdpActivity detail = Robolectric.buildActivity(MyShopSearchdpActivity.class,
                new Intent().putExtra("goodsid", "201")).setup().get();
        // The price shows that the detail reply has been applied. The other fields are then read
        // without waiting.
        waitUntil(() -> "99.00".equals(text(detail.getWindow().getDecorView(), R.id.tv_gd_price)));
        View d = detail.getWindow().getDecorView();
        assertEquals("话费充值礼包100元", text(d, R.id.tv_gd_name));
        assertEquals("返话费￥9.9", text(d, R.id.tv_zengsong));
        // a picture opens the picture viewer at that picture
        ViewPager pager = (ViewPager) ((ViewGroup) d.findViewById(R.id.banner_shopping_mall)).getChildAt(0);
        waitUntil(() -> pager.getChildCount() > 0);
        pager.getChildAt(0).performClick();
        ViewDetailActivity pictures = Ui.open(ViewDetailActivity.class);
        int at = pictures.getIntent().getIntExtra("position", -1);
        // The viewer's label is the 1-based position over 4 pictures: position 0 shows "1/4".
        assertEquals((at + 1) + "/4", text(pictures.getWindow().getDecorView(), R.id.tv_view_index));
        d.findViewById(R.id.rl_gd_detail).performClick();
        // Only the started intent is checked here. No web view activity is built.
        Ui.started(WebViewActivity.class);
        // the cart: the goods goes in, the cart page opens
        d.findViewById(R.id.ll_gouwuche).performClick();
        // The cart page does not start right away, so the test waits until an intent is queued
        // before reading it.
        waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertTrue(Ui.started(ShopWebviewersActivity.class).getStringExtra("index").contains("/SbdVoip/mallDetail/shopcar.html?userid=" + user));
        // the checkout needs an address, picked from the list
        d.findViewById(R.id.tv_duihuan).performClick();
        MyShopZFSrarchdpActivity buy = Ui.open(MyShopZFSrarchdpActivity.class);
        // Submitting with no address only gives the toast and keeps the checkout open.
        buy.findViewById(R.id.tv_zf_submit).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        buy.findViewById(R.id.ll_address).performClick();
        // The picker is started for a result. pick.intent serves both to build the picker and to
        // deliver its result.
        ShadowActivity.IntentForResult pick = shadowOf(buy).getNextStartedActivityForResult();
        AddressXZDetailActivity list = Robolectric.buildActivity(AddressXZDetailActivity.class, pick.intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.order_recyview);
        waitUntil(() -> rows(rv).size() == 1);
        Ui.tapRow(rv, 0);
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // Robolectric does not route results between activities built separately, so the picker's
        // result is handed to the checkout here.
        shadowOf(buy).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        assertEquals("Li", text(buy.getWindow().getDecorView(), R.id.tv_address_name));
        buy.findViewById(R.id.tv_zf_submit).performClick();
        waitUntil(buy::isFinishing);
        // A placed order finishes the checkout and opens the orders screen.
        NewMyOrderActivity orders = Ui.open(NewMyOrderActivity.class);
        View mall = orders.mContentFrag.getView();
        RecyclerView ordersList = mall.findViewById(R.id.rv_my_order);
        waitUntil(() -> rows(ordersList).size() == 2);
        // both wait for payment; none waits for shipping (each tab once the last page has come)
        TestSupport.settle();
        mall.findViewById(R.id.ll_daizhifu).performClick();
        // The wait also requires the empty label to be hidden, so a stale empty state cannot pass.
        waitUntil(() -> shown(mall, R.id.tv_daizhifu) && rows(ordersList).size() == 2 && !shown(mall, R.id.tv_kong));
        TestSupport.settle();
        mall.findViewById(R.id.ll_daifahuo).performClick();
        waitUntil(() -> shown(mall, R.id.tv_kong));
        // the shop's own page lists its goods
        d.findViewById(R.id.ll_dainpu).performClick();
        MyShopInfoActivity shop = Ui.open(MyShopInfoActivity.class);
        // The shop page is opened with "1" as its index extra.
        assertEquals("1", shop.getIntent().getStringExtra("index"));
        waitUntil(() -> rows((RecyclerView) shop.findViewById(R.id.rv_shoping)).size() >= 10);
    }
}
