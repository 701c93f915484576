/*
 * Opens the list screens that home buttons and icons start and checks what they load and show.
 * open(int) taps a button, then open(Intent) builds whichever activity the intent names, so each
 * test can carry on inside the started screen. Lists are read through their BaseQuickAdapter:
 * waitItems polls until enough rows arrive, and the footer text "没有更多数据" marks the end of paging.
 * Expected counts come either from asking the backend directly with ask or from the fixed seed
 * data.
 */
package com.zenreren.shopingphone.home;

import static com.zenreren.shopingphone.TestSupport.footer;
import static com.zenreren.shopingphone.TestSupport.showAll;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.TestSupport;
import com.zenreren.shopingphone.model.bean.JingxuanNeirongBean;
import com.zenreren.shopingphone.model.bean.JingxuanZhuanchangBean;
import com.zenreren.shopingphone.model.bean.ShoppingFiedBean;
import com.zenreren.shopingphone.ui.activity.detail.ShopTaobaoDetailActivity;
import com.zenreren.shopingphone.ui.activity.shop.JingxuanActivity;
import com.zenreren.shopingphone.ui.activity.shop.MyTBShopActivity;
import com.zenreren.shopingphone.ui.activity.shop.MyTJXShopActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The Taobao category list the home opens, paged to its end, the 9.9包邮 list, and the curated lists down to a detail (list rows to details: details/). */
@RunWith(RobolectricTestRunner.class)
public class HomeListScreensTest extends HomeTestBase {

    /** Taps this home button and opens the screen it asks for. */
    private Activity open(int button) throws Exception {
        view(button).performClick();
        return open(nextStarted());
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws Exception {
        // The class is loaded from the intent's component name; the unchecked cast holds because
        // an activity intent names an Activity subclass, and Class.forName throws if the name does
        // not resolve.
        Class<Activity> screen = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void taobaoCategoryPagesToTheEnd() throws Exception {
        // One request with pageSize=100 gives the total, which the paged screen must then reach
        // through its smaller pages.
        int all = ask("/SbdVoip/rebate/tbSearch?q=热销&pageSize=100").getAsJsonObject("json")
                .getAsJsonArray("map_data").size();
        TestSupport.signIn("13800000007");
        launch();
        View rv = ((MyTBShopActivity) open(R.id.iv_rexiao)).findViewById(R.id.rv_shop);
        // The first page holds 10 items.
        waitItems(rv, 10);
        TestSupport.failNextPage((RecyclerView) rv); // a page that fails is asked for again
        showAll(rv);
        assertEquals(all, waitItems(rv, all).getData().size());
        // A total between 10 and 20 ends on the second page, the same page made to fail once, so
        // the retry is what completes the list.
        assertTrue(all > 10 && all < 20);
        TestSupport.waitUntil(() -> "没有更多数据".equals(footer(rv)));
    }

    @Test
    public void nineNineIconListsTheGoodsUpToThatPrice() throws Exception {
        TestSupport.signIn("13800000008");
        launch();
        tapIcon("9.9包邮"); // started with no "index"
        MyTBShopActivity list = (MyTBShopActivity) open(nextStarted());
        assertEquals("9.9包邮", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        View rv = list.findViewById(R.id.rv_shop);
        TestSupport.waitUntil(() -> "没有更多数据".equals(footer(rv)));
        // Three seed goods are priced at 9.9 or less, and each row is checked below.
        assertEquals(3, adapter(rv).getData().size()); // the seed's three goods up to 9.9
        for (Object goods : adapter(rv).getData()) {
            // zk_final_price is a string and is parsed as a double before the comparison.
            assertTrue(Double.parseDouble(((ShoppingFiedBean.JsonBean.MapDataBean) goods).zk_final_price) <= 9.9);
        }
    }

    @Test
    public void curatedTopicsOpenTheirSessionAndItsGoodsDetail() throws Exception {
        TestSupport.signIn("13800000008");
        launch();
        tapIcon("淘精选");
        View topics = ((MyTJXShopActivity) open(nextStarted())).findViewById(R.id.rv_shop);
        // The topic at position 1 is kept so its id and image can be compared with the extras of
        // the session it opens.
        JingxuanZhuanchangBean.DataBean topic = (JingxuanZhuanchangBean.DataBean) waitItems(topics, 2).getData().get(1);
        clickInRow(topics, 1, R.id.ll_context);
        Intent session = nextStarted();
        assertEquals(JingxuanActivity.class.getName(), session.getComponent().getClassName());
        assertEquals(topic.id, session.getStringExtra("index"));
        // The "photos" extra is the topic's image path with the image host put in front.
        assertEquals("http://img.haodanku.com/" + topic.image, session.getStringExtra("photos"));
        View items = open(session).findViewById(R.id.rv_shop);
        JingxuanNeirongBean.DataBean item = (JingxuanNeirongBean.DataBean) waitItems(items, 1).getData().get(0);
        clickInRow(items, 1, R.id.ll_context); // row 0 is the session's picture
        Intent detail = nextStarted();
        assertEquals(ShopTaobaoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(item.itemid, detail.getStringExtra("goods_id"));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void aRowReusedForGoodsWithACouponShowsTheCoupon() throws Exception {
        TestSupport.signIn("13800000007");
        launch();
        RecyclerView rv = ((MyTBShopActivity) open(R.id.iv_nvxie)).findViewById(R.id.rv_shop); // 女鞋: goods with and without a coupon
        TestSupport.waitUntil(() -> "没有更多数据".equals(footer(rv)));
        List<?> goods = adapter(rv).getData();
        // without and with end as the last index of each kind, or -1 if none; the seed for this
        // category supplies both kinds.
        int without = -1;
        int with = -1;
        for (int i = 0; i < goods.size(); i++) {
            if (((ShoppingFiedBean.JsonBean.MapDataBean) goods.get(i)).coupon_info.isEmpty()) {
                without = i;
            } else {
                with = i;
            }
        }
        // The row at position without is bound first and its coupon label must be hidden; binding
        // the same holder to position with must then show it, so the adapter has to set visibility
        // both ways.
        RecyclerView.ViewHolder row = showAll(rv).findViewHolderForAdapterPosition(without);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.tv_lingquan).getVisibility());
        ((RecyclerView.Adapter) rv.getAdapter()).onBindViewHolder(row, with); // the row scrolls on to goods with a coupon
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.tv_lingquan).getVisibility());
    }
}
