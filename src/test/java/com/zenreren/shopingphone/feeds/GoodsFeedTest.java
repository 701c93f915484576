package com.zenreren.shopingphone.feeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.TestSupport;
import com.zenreren.shopingphone.ui.activity.MyShareActivity;
import com.zenreren.shopingphone.ui.activity.ViewPapgerActivity;
import com.zenreren.shopingphone.ui.fragment.HotsVideoFragment;
import com.zenreren.shopingphone.view.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J16: the goods feed tab (/selected_item). */
@RunWith(RobolectricTestRunner.class)
public class GoodsFeedTest {

    @Test
    public void copiesTheCommentWithAFreshPasswordSharesAndShowsPictures() {
        TestSupport.signIn("13800000001");
        RecyclerView list = Feeds.open(HotsVideoFragment.class);
        Feeds.click(list, R.id.ll_fuzhipl);
        TestSupport.waitUntil(() -> "复制成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Feeds.clipboard().startsWith("原价"));
        assertFalse(Feeds.clipboard().contains("$淘口令$"));

        Feeds.click(list, R.id.rl_fenxiang);
        Intent share = Feeds.nextStarted();
        assertEquals(MyShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("560000001", share.getStringExtra("goods_id"));

        RecyclerView pictures = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_shop);
        pictures.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent viewer = Feeds.nextStarted();
        assertEquals(ViewPapgerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(0, viewer.getIntExtra("position", -1));
    }

    @Test
    public void notAuthorizedTheCommentOpensTheAuthorizePage() {
        TestSupport.signIn("13800000002");
        RecyclerView list = Feeds.open(HotsVideoFragment.class);
        Feeds.click(list, R.id.ll_fuzhipl);
        TestSupport.waitUntil(() -> {
            Intent next = Feeds.nextStarted();
            return next != null && WebViewActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void anEmptyPageEndsPaging() {
        TestSupport.signIn("13800000001");
        assertEquals(12, Feeds.scrollToEnd(Feeds.open(HotsVideoFragment.class)));
    }
}
