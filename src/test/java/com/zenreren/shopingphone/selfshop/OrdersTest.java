/*
 * Covers NewMyOrderActivity. By default it shows phoneFragment, whose lists page ten rows at a
 * time and filter by status tabs. With extra "type" set to "2" it shows mContentFrag, the mall
 * orders. The mall tests first post 11 orders, which gives a first page of 10 and a second page of
 * 1. They check that refreshing and returning from an order detail restart paging, and that an
 * empty status tab empties the list. The last test recreates the screen while a tab's reply is
 * pending and counts the visible fragments afterward.
 */
package com.zenreren.shopingphone.selfshop;

import static com.zenreren.shopingphone.TestSupport.waitUntil;
import static com.zenreren.shopingphone.selfshop.Ui.rows;
import static com.zenreren.shopingphone.selfshop.Ui.shown;
import static com.zenreren.shopingphone.selfshop.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.TestSupport;
import com.zenreren.shopingphone.model.bean.shop.MyOrderZfBean;
import com.zenreren.shopingphone.ui.activity.MyShopddZFActivity;
import com.zenreren.shopingphone.ui.activity.order.NewMyOrderActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.time.Duration;
import java.util.List;

import okhttp3.Dispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Orders: the affiliate tab and the mall tab with its status tabs, paging and detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class OrdersTest {

    @Test
    public void affiliateOrdersPageAndFilter() {
        TestSupport.signIn("13800000001");
        NewMyOrderActivity screen = Robolectric.buildActivity(NewMyOrderActivity.class).setup().get();
        View v = screen.phoneFragment.getView();
        RecyclerView list = v.findViewById(R.id.rv_my_order);
        // Scrolling to the end loads the second page: 10 rows plus 2 makes 12.
        waitUntil(() -> rows(list).size() == 10);
        Ui.scrollToEnd(list);
        waitUntil(() -> rows(list).size() == 12);
        v.findViewById(R.id.ll_daifahuo).performClick();
        waitUntil(() -> rows(list).size() == 4);
        v.findViewById(R.id.ll_jingdonf).performClick();
        waitUntil(() -> rows(list).isEmpty() && shown(v, R.id.tv_kong));
    }

    @Test
    public void mallOrdersRefreshStartsPagingOverAndOpenTheDetail() {
        String user = TestSupport.signIn("13900000702");
        // Goods ids 201 to 211 give 11 orders for this user.
        for (int i = 0; i < 11; i++) {
            Ui.post("/SbdVoip/selfShop/inOrderCache", "userId=" + user + "&goodsId=" + (201 + i) + "&number=1");
        }
        NewMyOrderActivity screen = Robolectric.buildActivity(NewMyOrderActivity.class,
                new Intent().putExtra("type", "2")).setup().get();
        View v = screen.mContentFrag.getView();
        RecyclerView list = v.findViewById(R.id.rv_my_order);
        waitUntil(() -> rows(list).size() >= 10);
        Ui.scrollToEnd(list);
        waitUntil(() -> rows(list).size() == 11);
        // after a refresh, paging starts over from page 2
        List<Object> before = rows(list);
        Ui.pullToRefresh(v.findViewById(R.id.fragment_rotate_header_with_text_view_frame));
        waitUntil(() -> rows(list) != before && rows(list).size() >= 10);
        Ui.scrollToEnd(list);
        // Reaching exactly 11 again shows that the page asked for after the refresh added just the
        // last order.
        waitUntil(() -> rows(list).size() == 11);
        // a row opens its order
        MyOrderZfBean.JsonBean first = (MyOrderZfBean.JsonBean) rows(list).get(0);
        Ui.tapRow(list, 0);
        MyShopddZFActivity detail = Ui.open(MyShopddZFActivity.class);
        assertEquals(first.getSelfShopGoods().getGoodstext(), text(detail.getWindow().getDecorView(), R.id.tv_order_title));
        assertEquals("待支付", text(detail.getWindow().getDecorView(), R.id.tv_zhuangtai));
    }

    @Test
    public void mallOrdersPageOnAfterAnOrderAndAnEmptyStatusTabEmptiesTheList() {
        String user = TestSupport.signIn("13900001901");
        for (int i = 0; i < 11; i++) {
            Ui.post("/SbdVoip/selfShop/inOrderCache", "userId=" + user + "&goodsId=" + (201 + i) + "&number=1");
        }
        ActivityController<NewMyOrderActivity> screen = Robolectric.buildActivity(NewMyOrderActivity.class,
                new Intent().putExtra("type", "2")).setup();
        View v = screen.get().mContentFrag.getView();
        RecyclerView list = v.findViewById(R.id.rv_my_order);
        waitUntil(() -> rows(list).size() == 10);
        Ui.scrollToEnd(list);
        waitUntil(() -> rows(list).size() == 11);
        // back from an order the list starts over, and paging goes on from page 2
        Ui.tapRow(list, 0);
        Ui.started(MyShopddZFActivity.class);
        // The return from the detail is simulated with pause, stop, restart and resume on the same
        // controller.
        screen.pause().stop().restart().resume();
        waitUntil(() -> rows(list).size() == 10);
        Ui.scrollToEnd(list);
        waitUntil(() -> rows(list).size() == 11);
        // a status tab with no orders (none paid) shows none
        v.findViewById(R.id.ll_daifahuo).performClick();
        // Both the empty rows and the empty label are required, so old rows still showing cannot
        // pass.
        waitUntil(() -> rows(list).isEmpty() && shown(v, R.id.tv_kong));
    }

    @Test
    public void tabTappedThenRotatedShowsOneListAfterward() {
        TestSupport.signIn("13800000001");
        ActivityController<NewMyOrderActivity> screen = Robolectric.buildActivity(NewMyOrderActivity.class).setup();
        screen.get().findViewById(R.id.ll_sahngcehng).performClick();
        // the old screen's orders are in, not yet handled, when it goes
        screen.get().phoneFragment.getView().findViewById(R.id.ll_taobao).performClick();
        // Spinning on the OkHttp dispatcher, without idling the looper, lets the call finish while
        // its main-thread callback stays queued. The loop has no timeout.
        Dispatcher requests = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        while (requests.runningCallsCount() > 0) {
            Thread.yield();
        }
        // The screen is recreated while the old screen's callback is still queued.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the old screen's tap runs out
        NewMyOrderActivity again = screen.get();
        again.findViewById(R.id.ll_sahngcehng).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Exactly one visible fragment remains after the old tap and the new one have run.
        assertEquals(1, TestSupport.visibleFragments(again).size());
    }
}
