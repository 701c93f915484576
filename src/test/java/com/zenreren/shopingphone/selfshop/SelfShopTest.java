/*
 * Tests the self-shop tab, MyShopesFragment, and the StickActivity list screen it opens, with
 * Ui.openTab and Ui.open. The tests cover the header and categories, goods paging to its last
 * page, switching categories, and closing the list screen by swiping down. Two tests time an
 * action against a request in flight. They use the OkHttp dispatcher to tell when a reply has
 * arrived but its main-thread callback has not yet run, then switch category or leave before that
 * callback.
 */
package com.zenreren.shopingphone.selfshop;

import static com.zenreren.shopingphone.TestSupport.footer;
import static com.zenreren.shopingphone.TestSupport.waitUntil;
import static com.zenreren.shopingphone.selfshop.Ui.rows;
import static com.zenreren.shopingphone.selfshop.Ui.shown;
import static com.zenreren.shopingphone.selfshop.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.TestSupport;
import com.zenreren.shopingphone.ui.activity.MainActivity;
import com.zenreren.shopingphone.model.bean.MyGoodesBean;
import com.zenreren.shopingphone.ui.activity.MyShopSearchdpActivity;
import com.zenreren.shopingphone.ui.activity.StickActivity;
import com.zenreren.shopingphone.ui.fragment.shop.MyShopesFragment;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Dispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The self-shop tab and the self-shop list screen it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class SelfShopTest {

    @Test
    public void headerCategoriesAndGoods() {
        TestSupport.signIn("13800000001");
        View v = Ui.openTab(MyShopesFragment.class).getView();
        RecyclerView goods = v.findViewById(R.id.rv_shoping);
        RecyclerView cats = v.findViewById(R.id.rv_shops);
        // The wait needs both 10 goods and the fans label, because the two come from different
        // replies.
        waitUntil(() -> rows(goods).size() == 10 && text(v, R.id.tv_feisi_1).startsWith("粉丝【"));
        assertEquals("张小明", text(v, R.id.tv_username));
        assertEquals("话费礼包", text(cats.findViewHolderForAdapterPosition(0).itemView, R.id.tv_titles));
        // fans / purchases toggle
        v.findViewById(R.id.rl_gouwu).performClick();
        waitUntil(() -> shown(v, R.id.ll_goumai1));
        assertTrue(text(v, R.id.tv_gouwu_title1).startsWith("购买了【"));
        // After the toggle, only the purchases panel is shown.
        assertTrue(!shown(v, R.id.ll_fensiinfo) && shown(v, R.id.ll_gouwuinfo));
        // another category reloads the goods (once the first one's next page has come)
        TestSupport.settle();
        Ui.tapRow(cats, 1);
        waitUntil(() -> rows(goods).size() == 3);
        // a goods tile opens its detail
        String id = "" + ((MyGoodesBean.JsonBean) rows(goods).get(0)).getId();
        Ui.tapRow(goods, 0);
        assertEquals(id, Ui.started(MyShopSearchdpActivity.class).getStringExtra("goodsid"));
    }

    @Test
    public void goodsPagingEndsAtTheLastPage() {
        TestSupport.signIn("13800000001");
        View v = Ui.openTab(MyShopesFragment.class).getView();
        RecyclerView goods = v.findViewById(R.id.rv_shoping);
        waitUntil(() -> rows(goods).size() == 10);
        Ui.scrollToEnd(goods);
        // The second page adds one row (10 + 1), and the next scroll reaches the end-of-data
        // footer.
        waitUntil(() -> rows(goods).size() == 11);
        Ui.scrollToEnd(goods);
        waitUntil(() -> "没有更多数据".equals(footer(goods)));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void listScreenDropsTheOldCategorysPageAfterASwitch() throws InterruptedException {
        TestSupport.signIn("13800000001");
        Ui.openTab(MyShopesFragment.class).getView().findViewById(R.id.ll_gouwu_see).performClick();
        StickActivity stick = Ui.open(StickActivity.class);
        RecyclerView goods = stick.findViewById(R.id.rv_shoping);
        RecyclerView cats = stick.findViewById(R.id.rv_shops);
        waitUntil(() -> rows(goods).size() == 10 && cats.findViewHolderForAdapterPosition(1) != null);
        TestSupport.settle();
        // After settling there are still 10 rows, so no next page loads before the scroll below.
        assertEquals(10, rows(goods).size());
        // the first category's next page is asked for and its reply is in, not yet handled, when
        // another category is tapped
        Dispatcher requests = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        // Scrolling to row 10 triggers the next page. Single main looper tasks run until a call is
        // in flight, for up to 10 seconds.
        goods.scrollToPosition(10);
        long end = System.currentTimeMillis() + 10000;
        while (requests.runningCallsCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // The call is allowed to complete, while its callback stays queued on the paused main
        // looper.
        while (requests.runningCallsCount() > 0) {
            Thread.sleep(10);
        }
        cats.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestSupport.settle();
        // Three rows, the second category's count, show that the first category's late page was
        // dropped rather than appended.
        assertEquals(3, rows(goods).size());
    }

    @Test
    public void leavingBeforeTheMemberInfoComesIsNoCrash() {
        TestSupport.signIn("13800000001");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().selectTab(MyShopesFragment.class);
        TestSupport.settle();
        // The first visible fragment is the self-shop tab. Its rl_gouwu click asks for the member
        // info again just before the activity is destroyed.
        TestSupport.visibleFragments(main.get()).get(0).getView().findViewById(R.id.rl_gouwu).performClick(); // the member info again
        main.pause().stop().destroy();
        // This test has no assertion. It passes if handling the late reply on a destroyed activity
        // throws nothing.
        TestSupport.settle();
    }

    @Test
    public void listScreenShowsCategoriesAndClosesOnSwipeDown() {
        TestSupport.signIn("13800000001");
        View v = Ui.openTab(MyShopesFragment.class).getView();
        v.findViewById(R.id.ll_gouwu_see).performClick();
        StickActivity stick = Ui.open(StickActivity.class);
        RecyclerView goods = stick.findViewById(R.id.rv_shoping);
        RecyclerView cats = stick.findViewById(R.id.rv_shops);
        waitUntil(() -> rows(goods).size() >= 10 && rows(cats).size() == 3);
        // The third category holds 3 goods, which the wait below expects.
        Ui.tapRow(cats, 2);
        waitUntil(() -> rows(goods).size() == 3);
        // swipe down
        View layout = stick.findViewById(R.id.layout);
        // A synthetic drag: down at y=100, moves to 300 and then 900, up at 900. That is 800
        // pixels downward in 150 ms, and all events share the same down time t.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 900, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 900, 0));
        assertTrue(stick.isFinishing());
    }
}
