/*
 * Covers the flash-sale time slots and the hot and brand strips on the home. The slot that is
 * running depends on local time, so atNoon moves the default time zone until the local hour is 12,
 * and restoreZone puts the earlier zone back after each test. Slot tabs reload the sale list in
 * place: a slot that has started opens the goods detail, while one still to come only shows a
 * toast. The strip test takes its expected brand goods from the backend directly and checks each
 * strip's detail extras.
 */
package com.zenreren.shopingphone.home;

import static com.zenreren.shopingphone.TestSupport.showAll;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.TestSupport;
import com.zenreren.shopingphone.model.bean.ShoppingFiedBean;
import com.zenreren.shopingphone.model.bean.hotsaleBean;
import com.zenreren.shopingphone.ui.activity.detail.ShopTaobaoDetailActivity;
import com.zenreren.shopingphone.ui.fragment.login.LoginFirstActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.TimeZone;

/** The flash-sale slots and the 24-hour hot and brand strips of the home. */
@RunWith(RobolectricTestRunner.class)
public class HomeSaleTest extends HomeTestBase {

    /**
     * Captured when the test instance is built, before atNoon changes the default zone.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** Makes the local time noon-ish: the slot of 10:00-16:00 (4) is on, 3 has started, 5-7 are to come. */
    private static void atNoon() {
        // off is the hour shift from UTC to 12, e.g. at 03:xx UTC off is 9, giving GMT+9:00 and a
        // local hour of 12, while the minutes stay as they are.
        int off = 12 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        off = off > 14 ? off - 24 : off < -12 ? off + 24 : off;
        // "%+d" always writes the sign, so -5 gives "GMT-5:00" and 9 gives "GMT+9:00".
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d:00", off)));
    }

    @Test
    public void slotsReloadAndOpenOnlyOnceStarted() {
        atNoon();
        launch();
        // The first goods of the current slot is kept by reference, so the later wait can tell
        // when the list has been replaced.
        hotsaleBean.JsonBean.MapDataBean now =
                (hotsaleBean.JsonBean.MapDataBean) waitItems(view(R.id.rv_shoperhots), 2).getData().get(0);
        assertEquals(2, adapter(view(R.id.rv_shoperhots)).getData().size()); // slot 4 has two goods
        clickInRow(view(R.id.rv_shoperhots), 0, R.id.ll_context);
        Intent detail = nextStarted();
        assertEquals(ShopTaobaoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(now.item_id, detail.getStringExtra("goods_id"));
        assertEquals(now.title, ((hotsaleBean.JsonBean.MapDataBean) detail.getSerializableExtra("hots_bean")).title);

        view(R.id.tv_team5).performClick(); // the gate first
        assertEquals(LoginFirstActivity.class.getName(), nextStarted().getComponent().getClassName());
        TestSupport.signIn("13800000002");
        view(R.id.tv_team5).performClick();
        // Waits until the first item is a different object, meaning slot 5's goods have loaded.
        TestSupport.waitUntil(() -> adapter(view(R.id.rv_shoperhots)).getData().get(0) != now);
        clickInRow(view(R.id.rv_shoperhots), 0, R.id.ll_context);
        // Slot 5 has not started, so a row tap shows this toast instead of opening a detail.
        assertEquals("还没到抢购时间，等等再来哦", ShadowToast.getTextOfLatestToast());

        view(R.id.tv_team1).performClick(); // 3 has started
        // Slot 3 has three goods, so the reload is complete once the size reaches 3.
        TestSupport.waitUntil(() -> adapter(view(R.id.rv_shoperhots)).getData().size() == 3);
        clickInRow(view(R.id.rv_shoperhots), 2, R.id.ll_context);
        assertEquals(ShopTaobaoDetailActivity.class.getName(), nextStarted().getComponent().getClassName());

        // a slot tab leaves the recommended list paging on: its next page adds to it
        waitItems(view(R.id.rv_shop), 10);
        showAll(view(R.id.rv_shop));
        assertEquals(20, waitItems(view(R.id.rv_shop), 20).getData().size());
    }

    @Test
    public void hotAndBrandStripsOpenTheirGoods() throws Exception {
        // The brand strip's expected goods are fetched with the same query the strip uses.
        JsonArray brand = ask("/SbdVoip/rebate/rOther?mId=3756&pageNo=1&pageSize=10")
                .getAsJsonObject("json").getAsJsonArray("map_data");
        TestSupport.signIn("13800000003");
        launch();
        ShoppingFiedBean.JsonBean.MapDataBean hot =
                (ShoppingFiedBean.JsonBean.MapDataBean) waitItems(view(R.id.rv_shopertimehots), 1).getData().get(0);
        assertEquals(brand.size(), waitItems(view(R.id.rv_shoperpinpai), brand.size()).getData().size());
        clickInRow(view(R.id.rv_shopertimehots), 0, R.id.ll_context);
        Intent detail = nextStarted();
        // The hot strip passes its goods under "fied_bean", keyed by num_iid, while the sale list
        // uses "hots_bean" and item_id.
        assertEquals(hot.num_iid, detail.getStringExtra("goods_id"));
        assertEquals(hot.title, ((ShoppingFiedBean.JsonBean.MapDataBean) detail.getSerializableExtra("fied_bean")).title);
        clickInRow(view(R.id.rv_shoperpinpai), 1, R.id.ll_context);
        detail = nextStarted();
        assertEquals(brand.get(1).getAsJsonObject().get("item_id").getAsString(), detail.getStringExtra("goods_id"));
        assertEquals(ShopTaobaoDetailActivity.class.getName(), detail.getComponent().getClassName());
    }
}
