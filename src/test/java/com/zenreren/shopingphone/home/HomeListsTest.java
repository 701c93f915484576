/*
 * Covers the home's earnings ticker and its recommended goods list. The ticker's lines are
 * compared with the backend's rollOrder reply, and the clock is idled so the second line can be
 * tapped. The recommended list pages 10 at a time through 29 goods and ends on the footer text.
 * Tapping a row opens the gate when signed out and the detail when signed in. A time-slot tab must
 * not reset the paging, and a page that fails can be asked for again from the footer.
 */
package com.zenreren.shopingphone.home;

import static com.zenreren.shopingphone.TestSupport.footer;
import static com.zenreren.shopingphone.TestSupport.showAll;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.TestSupport;
import com.zenreren.shopingphone.model.bean.HomeShoppingBean;
import com.zenreren.shopingphone.ui.activity.detail.ShopTaobaoDetailActivity;
import com.zenreren.shopingphone.ui.fragment.login.LoginFirstActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The earnings ticker and the recommended goods of the home. */
@RunWith(RobolectricTestRunner.class)
public class HomeListsTest extends HomeTestBase {

    @Test
    public void tickerLinesScrollAndOpenTheirGoods() throws Exception {
        // The lines are fetched directly, so the expected goods name comes from the backend rather
        // than a literal.
        JsonArray lines = ask("/SbdVoip/rebate/rollOrder").getAsJsonArray("json");
        launch();
        TextSwitcher ticker = view(R.id.tv_gundong);
        TestSupport.waitUntil(() -> ((TextView) ticker.getCurrentView()).getText().length() > 0);
        // The shown line must start with a masked name followed by the first five characters of
        // the newest order's goods name.
        String first = lines.get(0).getAsJsonObject().get("goodsName").getAsString();
        // the newest affiliate order first: 张小明's, today
        assertTrue(((TextView) ticker.getCurrentView()).getText().toString().startsWith("张**" + first.substring(0, 5)));
        // Idling five seconds moves the switcher to its next line, so the click opens the second
        // order's goods.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        ticker.getCurrentView().performClick();
        Intent detail = nextStarted();
        assertEquals(ShopTaobaoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("560000002", detail.getStringExtra("goods_id")); // the next newest: 李华's, a day ago
    }

    @Test
    public void recommendedGoodsPageToTheEndAndOpenTheDetail() {
        launch();
        // Paging grows the list 10, 20, then 29, because the third page holds only the last 9
        // goods.
        assertEquals(10, waitItems(view(R.id.rv_shop), 10).getData().size());
        showAll(view(R.id.rv_shop));
        assertEquals(20, waitItems(view(R.id.rv_shop), 20).getData().size());
        showAll(view(R.id.rv_shop));
        assertEquals(29, waitItems(view(R.id.rv_shop), 29).getData().size()); // 29 goods in all
        showAll(view(R.id.rv_shop));
        // A fourth request must end the list with the footer text and add nothing.
        TestSupport.waitUntil(() -> "没有更多数据".equals(footer(view(R.id.rv_shop))));
        assertEquals(29, adapter(view(R.id.rv_shop)).getData().size());

        clickInRow(view(R.id.rv_shop), 1, R.id.ll_context); // signed out: the gate
        assertEquals(LoginFirstActivity.class.getName(), nextStarted().getComponent().getClassName());
        TestSupport.signIn("13800000001");
        clickInRow(view(R.id.rv_shop), 2, R.id.ll_context); // row 2 is the second goods, after the header
        Intent detail = nextStarted();
        // Data index 1 sits at adapter position 2, since the header takes position 0.
        HomeShoppingBean.JsonBean.MapDataBean second =
                (HomeShoppingBean.JsonBean.MapDataBean) adapter(view(R.id.rv_shop)).getData().get(1);
        assertEquals(second.item_id, detail.getStringExtra("goods_id"));
        assertEquals(second.title, ((HomeShoppingBean.JsonBean.MapDataBean) detail.getSerializableExtra("home_bean")).title);
    }

    @Test
    public void aTimeSlotTabLeavesTheRecommendedGoodsToPageOn() {
        TestSupport.signIn("13800000001");
        launch();
        waitItems(view(R.id.rv_shop), 10);
        // The tab reload must leave the recommended list's page position alone, so the next
        // showAll brings the second page.
        view(R.id.tv_team1).performClick(); // reloads the flash sale alone
        TestSupport.settle();
        showAll(view(R.id.rv_shop));
        assertEquals(20, waitItems(view(R.id.rv_shop), 20).getData().size());
    }

    @Test
    public void recommendedGoodsPageThatFailsCanBeRetried() {
        launch();
        waitItems(view(R.id.rv_shop), 10);
        TestSupport.settle();
        // Pointing the base address at a closed port makes the next page request fail.
        System.setProperty("shop.api.base", "http://127.0.0.1:1"); // the next page fails
        showAll(view(R.id.rv_shop));
        TestSupport.waitUntil(() -> "加载失败，请点我重试".equals(footer(view(R.id.rv_shop))));
        // The backend is started again before the retry, so the repeated request can succeed.
        TestSupport.startBackend();
        // Position 11 is the footer row, after the header at 0 and 10 goods; clicking it asks for
        // the failed page again.
        showAll(view(R.id.rv_shop)).findViewHolderForAdapterPosition(11).itemView.performClick();
        TestSupport.waitUntil(() -> adapter(view(R.id.rv_shop)).getData().size() > 10);
        assertEquals(20, adapter(view(R.id.rv_shop)).getData().size()); // the second page (10), not the third (9)
    }
}
