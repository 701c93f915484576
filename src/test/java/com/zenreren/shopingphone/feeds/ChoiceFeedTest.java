/*
 * Tests the choice feed tab under Robolectric, using the Feeds helpers to act on the first row and
 * read the clipboard and started activities. The signed-in test copies the row text and its share
 * link. It then shares through a chooser whose inner text is the row's first picture, and opens
 * the Taobao detail and the picture viewer. Other tests page to the end, recover from a failed
 * page, open sign-in when signed out, and rebind a row to goods without pictures.
 */
package com.zenreren.shopingphone.feeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.TestSupport;
import com.zenreren.shopingphone.model.bean.jingxuandanpinBean;
import com.zenreren.shopingphone.ui.activity.ViewPapgersActivity;
import com.zenreren.shopingphone.ui.activity.detail.ShopTaobaoDetailActivity;
import com.zenreren.shopingphone.ui.fragment.InviteNewFragment;
import com.zenreren.shopingphone.ui.fragment.login.LoginFirstActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The choice feed tab (rebate/choiceNew). */
@RunWith(RobolectricTestRunner.class)
public class ChoiceFeedTest {

    @Test
    public void copiesSharesAndOpensDetailAndPictures() {
        TestSupport.signIn("13800000001");
        RecyclerView list = TestSupport.tabList(InviteNewFragment.class);
        // The row's text is read before the tap, so the clipboard is compared with exactly what
        // the row shows.
        String content = ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_neirong)).getText().toString();
        assertTrue(content.contains("今日必抢"));

        Feeds.click(list, R.id.tv_neirong);
        assertEquals(content, Feeds.clipboard());
        Feeds.click(list, R.id.ll_fuzhi);
        assertTrue(Feeds.clipboard().contains("shareJump.html?userid=10001"));
        Feeds.click(list, R.id.rl_fenxiang);
        Intent chooser = Feeds.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        jingxuandanpinBean.JsonBean.ChoiceGoodsBean first =
                (jingxuandanpinBean.JsonBean.ChoiceGoodsBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        // The chooser wraps the share intent. Its EXTRA_TEXT must equal the first picture URL of
        // the first goods in the adapter's data.
        assertEquals(first.images.string.get(0), // the picture the feed shows
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("分享 成功", ShadowToast.getTextOfLatestToast());

        Feeds.click(list, R.id.civ_head);
        Intent detail = Feeds.nextStarted();
        assertEquals(ShopTaobaoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("560000001", detail.getStringExtra("goods_id"));

        RecyclerView pictures = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_shop);
        pictures.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent viewer = Feeds.nextStarted();
        assertEquals(ViewPapgersActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(0, viewer.getIntExtra("position", -1));
    }

    @Test
    public void anEmptyPageEndsPaging() {
        TestSupport.signIn("13800000001");
        // scrollToEnd returns the item count minus the footer row, so 12 goods are loaded before
        // the empty page ends paging.
        assertEquals(12, Feeds.scrollToEnd(TestSupport.tabList(InviteNewFragment.class)));
    }

    @Test
    public void aPageThatFailsOffersARetry() {
        TestSupport.signIn("13800000001");
        // After the failed page and its retry, the count must still be 12, so the retried page is
        // neither lost nor loaded twice.
        assertEquals(12, Feeds.failNextPage(TestSupport.tabList(InviteNewFragment.class)));
    }

    @Test
    public void signedOutTheDetailOpensSignIn() {
        // Clears the stored mobile and user id before the tab opens, so the app sees no signed-in
        // user.
        SharedPreferencesHelper.getInstance().saveData("Mobile", "");
        SharedPreferencesHelper.getInstance().saveData("UserId", "");
        RecyclerView list = TestSupport.tabList(InviteNewFragment.class);
        Feeds.click(list, R.id.ll_shouxi);
        assertEquals(LoginFirstActivity.class.getName(), Feeds.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aRowReusedForGoodsWithoutImagesShowsNone() {
        TestSupport.signIn("13800000001");
        RecyclerView list = TestSupport.tabList(InviteNewFragment.class);
        ((jingxuandanpinBean.JsonBean.ChoiceGoodsBean) ((BaseQuickAdapter) list.getAdapter()).getData().get(1)).images.string = new ArrayList<>();
        assertNull(Feeds.rebindFirstRow(list, 1).getAdapter());
    }
}
