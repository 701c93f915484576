/*
 * Drives the goods-share screen under Robolectric. The screen is reached from the first goods-feed
 * row, or opened directly with a goods_id extra. The tests check its price, share link and QR
 * image, the copied text, and the chooser its share button starts. A details load that failed must
 * leave the clipboard empty even once the backend is running again. For the account signed in with
 * 13800000002, the copy tap opens the authorization web page instead.
 */
package com.zenreren.shopingphone.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.TestSupport;
import com.zenreren.shopingphone.ui.activity.MyShareActivity;
import com.zenreren.shopingphone.ui.fragment.HotsVideoFragment;
import com.zenreren.shopingphone.view.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Share a feed goods (tbDetails, createTkl, copy with the tao-password, poster). */
@RunWith(RobolectricTestRunner.class)
public class MyShareTest {

    /**
     * Opens the share screen for one goods id and waits until the title view has text, so later
     * taps act on loaded details.
     */
    private static MyShareActivity share(String numIid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyShareActivity.class);
        intent.putExtra("goods_id", numIid);
        MyShareActivity a = Ui.open(MyShareActivity.class, intent);
        Ui.await(a, R.id.tv_titles);
        return a;
    }

    @Test
    public void goodsFeedShareCopiesTaoPasswordAndSharesPoster() {
        TestSupport.signIn("13800000001");
        Ui.row(TestSupport.tabList(HotsVideoFragment.class), 0, R.id.rl_fenxiang).performClick();
        MyShareActivity a = Ui.follow(MyShareActivity.class);
        Ui.await(a, R.id.tv_titles);
        assertEquals("￥69", Ui.text(a, R.id.tv_goods_price));
        assertTrue(Ui.text(a, R.id.tv_zaifan).endsWith("?userid=10001"));
        assertNotNull(((ImageView) a.findViewById(R.id.iv_erwenma)).getDrawable());
        Ui.click(a, R.id.iv_fuzhiwenan);
        // The copy lands on the clipboard asynchronously, so the test waits for the goods title
        // first. The copied text must then hold a token between two pound signs and must not
        // contain 女装.
        TestSupport.waitUntil(() -> Ui.clip().contains("针织开衫"));
        assertTrue(Ui.clip().matches("(?s).*复制这条\\(£\\w+£\\).*"));
        assertFalse(Ui.clip().contains("女装"));
        Ui.click(a, R.id.iv_fenxiang);
        assertEquals(Intent.ACTION_CHOOSER, Ui.started().getAction());
    }

    @Test
    public void copyAfterTheDetailsFailedCopiesNothing() {
        TestSupport.signIn("13800000001");
        // Points the API base at a local port with nothing listening; the test relies on this
        // making the details request on open fail.
        System.setProperty("shop.api.base", "http://127.0.0.1:1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyShareActivity.class);
        MyShareActivity a = Ui.open(MyShareActivity.class, intent.putExtra("goods_id", "560000001"));
        TestSupport.settle();
        // TestSupport.startBackend runs before the copy tap, so the empty clipboard checked below
        // follows from the failed details, not from a network that is still down.
        TestSupport.startBackend();
        Ui.click(a, R.id.iv_fuzhiwenan);
        TestSupport.settle();
        assertEquals("", Ui.clip());
    }

    @Test
    public void notAuthorizedCopyOpensAuthorization() {
        TestSupport.signIn("13800000002");
        Ui.click(share("560000002"), R.id.iv_fuzhiwenan);
        Intent web = Ui.started();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").contains("authorize.html?userId=10002"));
    }
}
