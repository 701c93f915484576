/*
 * Tests the goods feed tab under Robolectric through the Feeds helpers. The tests cover copying
 * the first row's comment with a fresh password, and the authorization page for an account that
 * gets it. They also cover paging to an empty page, a failed page and its retry, and rebinding a
 * row to goods without pictures.
 */
package com.zenreren.shopingphone.feeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.TestSupport;
import com.zenreren.shopingphone.model.bean.JingxuanQuanBean;
import com.zenreren.shopingphone.ui.fragment.HotsVideoFragment;
import com.zenreren.shopingphone.view.webview.WebViewActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The goods feed tab (/selected_item); its share and picture rows: details/MyShareTest, details/ViewerTest. */
@RunWith(RobolectricTestRunner.class)
public class GoodsFeedTest {

    @Test
    public void copiesTheCommentWithAFreshPassword() {
        TestSupport.signIn("13800000001");
        RecyclerView list = TestSupport.tabList(HotsVideoFragment.class);
        Feeds.click(list, R.id.ll_fuzhipl);
        // The copy finishes only when the success toast appears. The copied comment must start
        // with 原价, and the $淘口令$ placeholder must no longer be in it.
        TestSupport.waitUntil(() -> "复制成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Feeds.clipboard().startsWith("原价"));
        assertFalse(Feeds.clipboard().contains("$淘口令$"));
    }

    @Test
    public void notAuthorizedTheCommentOpensTheAuthorizePage() {
        TestSupport.signIn("13800000002");
        RecyclerView list = TestSupport.tabList(HotsVideoFragment.class);
        Feeds.click(list, R.id.ll_fuzhipl);
        // Each poll takes the next started intent, so any activities started earlier are skipped
        // until the web view appears.
        TestSupport.waitUntil(() -> {
            Intent next = Feeds.nextStarted();
            return next != null && WebViewActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void anEmptyPageEndsPaging() {
        TestSupport.signIn("13800000001");
        // Twelve goods load before an empty page ends paging; the footer row is not counted.
        assertEquals(12, Feeds.scrollToEnd(TestSupport.tabList(HotsVideoFragment.class)));
    }

    @Test
    public void aPageThatFailsOffersARetry() {
        TestSupport.signIn("13800000001");
        assertEquals(12, Feeds.failNextPage(TestSupport.tabList(HotsVideoFragment.class)));
    }

    @Test
    public void aRowReusedForGoodsWithoutPicturesShowsNone() {
        TestSupport.signIn("13800000001");
        RecyclerView list = TestSupport.tabList(HotsVideoFragment.class);
        ((JingxuanQuanBean.DataBean) ((BaseQuickAdapter) list.getAdapter()).getData().get(1)).itempic = new ArrayList<>();
        assertNull(Feeds.rebindFirstRow(list, 1).getAdapter());
    }
}
