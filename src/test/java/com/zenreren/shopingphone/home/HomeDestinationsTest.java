/*
 * Checks where the home screen's buttons and category icons send the user, in a Robolectric run of
 * MainActivity against the test backend. Each tap should start one activity, read back from the
 * application shadow's queue of started intents, and the test asserts its class and one string
 * extra. A signed-out tap goes to LoginFirstActivity, and TestSupport.signIn then opens the gate
 * for the taps that follow, so the gated tap has to be checked before signing in. Icons that start
 * their screen only after a backend reply are polled with peek, which leaves the intent queued,
 * before nextStarted consumes it.
 */
package com.zenreren.shopingphone.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenreren.sdk.contant.Contant;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.TestSupport;
import com.zenreren.shopingphone.ui.activity.MainActivity;
import com.zenreren.shopingphone.ui.activity.SanfangWebviewActivity;
import com.zenreren.shopingphone.ui.activity.ShopWebviewersActivity;
import com.zenreren.shopingphone.ui.activity.shop.MyJDShopActivity;
import com.zenreren.shopingphone.ui.activity.shop.MyPDDShopActivity;
import com.zenreren.shopingphone.ui.activity.shop.MyTBShopActivity;
import com.zenreren.shopingphone.ui.fragment.login.LoginFirstActivity;
import com.zenreren.shopingphone.view.webview.WebViewActivity;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The home's buttons and category icons reach their destinations with their extras, behind the gate. */
@RunWith(RobolectricTestRunner.class)
public class HomeDestinationsTest extends HomeTestBase {

    /**
     * Consumes the next started intent, so each call must follow exactly one tap; a null extra
     * skips the extra check and compares the target class alone.
     */
    private void assertOpens(Class<?> screen, String extra, String value) {
        Intent intent = nextStarted();
        // When nothing was started, nextStarted gives null and this line throws a
        // NullPointerException instead of an assertion message.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        if (extra != null) {
            assertEquals(value, intent.getStringExtra(extra));
        }
    }

    @Test
    public void buttonsOpenTheirScreens() {
        launch();
        view(R.id.iv_shizhuang).performClick();
        assertOpens(LoginFirstActivity.class, null, null);
        TestSupport.signIn("13800000004");
        // ids and index are parallel arrays: the button at ids[i] must open MyTBShopActivity with
        // the "index" extra equal to index[i], e.g. ids[2] pairs with index[2], so both must keep
        // the same order and length.
        int[] ids = {R.id.iv_shizhuang, R.id.iv_nvxie, R.id.iv_jingxuandp, R.id.iv_xianshipt,
                R.id.ll_haohuo, R.id.ll_haoquan, R.id.ll_baoyou}; // iv_rexiao: HomeListScreensTest
        String[] index = {"时装", "女鞋", "天猫", "淘宝", "好货", "好券", "包邮"};
        for (int i = 0; i < ids.length; i++) {
            view(ids[i]).performClick();
            assertOpens(MyTBShopActivity.class, "index", index[i]);
        }
        // These two buttons are checked only by their target class.
        view(R.id.iv_pinduoduo).performClick();
        assertOpens(MyPDDShopActivity.class, null, null);
        view(R.id.iv_jd).performClick();
        assertOpens(MyJDShopActivity.class, null, null);
    }

    @Test
    public void iconsOpenTheirScreens() throws Exception {
        launch();
        tapIcon("淘宝");
        assertOpens(LoginFirstActivity.class, null, null);
        // signIn returns the user id, which the signed-in icons then put into the URLs they build.
        String userId = TestSupport.signIn("13800000005");
        tapIcon("天猫");
        assertOpens(MyTBShopActivity.class, "index", "天猫");
        tapIcon("品牌专区");
        // The expected URL joins Contant.PARENTID and the signed-in user id, so changing either
        // changes the string the screen must receive.
        assertOpens(ShopWebviewersActivity.class, "index", "http://app.shop.example/SbdVoip/specialSession/index.html?parentId="
                + Contant.PARENTID + "&userId=" + userId);
        tapIcon("唯品会");
        assertOpens(SanfangWebviewActivity.class, "indexes", "唯品会");
        // This tap also writes the static Contant.DIANPU, which stays set after the intent is
        // taken, so it is asserted here.
        assertEquals("1", Contant.DIANPU);

        tapIcon("抵扣券"); // the coupon page's signed URL
        String url = nextStarted().getStringExtra("index");
        // params is the text between '?' and "&sign=", e.g. "...?a=1&b=2&sign=XYZ" gives
        // "a=1&b=2"; the signature must cover exactly this text.
        String params = url.substring(url.indexOf('?') + 1, url.indexOf("&sign="));
        assertTrue(params.startsWith("agentId=YOUR_AGENT_ID&machineCode=" + userId + "&timestamp="));
        // The signature is recomputed as the upper-case MD5 of params with "&secretKey=..."
        // appended; +6 skips the six characters of "&sign=", so sign has to be the last parameter.
        assertEquals(md5Upper(params + "&secretKey=YOUR_SECRET_KEY"), url.substring(url.indexOf("&sign=") + 6));
    }

    /** The MD5 of the text's UTF-8 bytes as upper-case hex, worked out here rather than by the app. */
    private static String md5Upper(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            // "%02X" pads each byte to two upper-case hex digits, e.g. byte -1 gives FF and 10
            // gives 0A, so the 16-byte digest always yields 32 characters.
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }

    @Test
    public void mgjKlSnGoThroughTheirPaths() {
        launch();
        String userId = TestSupport.signIn("13800000006");
        tapIcon("考拉海购");
        // These icons start their screen only once a reply arrives, so the test polls without
        // consuming and lets assertOpens take the intent afterwards.
        TestSupport.waitUntil(() -> peek() != null);
        assertOpens(SanfangWebviewActivity.class, "index", "https://kaola.shop.example/union?uid=" + userId);
        tapIcon("苏宁易购");
        TestSupport.waitUntil(() -> peek() != null);
        assertOpens(SanfangWebviewActivity.class, "index", "https://suning.shop.example/union?uid=" + userId);
        tapIcon("蘑菇街"); // not yet authorized: mgjIndex answers otherJson false, then the authorize page
        TestSupport.waitUntil(() -> peek() != null);
        Intent authorize = nextStarted();
        assertEquals("蘑菇街", authorize.getStringExtra("indexes"));
        // Only the path and query are compared, so the host part of the authorize URL may differ.
        assertTrue(authorize.getStringExtra("index").endsWith("/SbdVoip/mogujie/authorize.html?userId=" + userId));
    }

    @Test
    public void authorizedMgjOpensItsUnionPageAndLeavingDropsTheReply() throws Exception {
        // Signing in and then fetching the authorize URL before the home is built marks this user
        // as authorized on the backend ahead of the screen's first request.
        String userId = TestSupport.signIn("13900002101");
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder() // as the authorize page would
                .url(TestSupport.startBackend() + "/SbdVoip/mogujie/authorize.html?userId=" + userId).build()).execute().close();
        // The controller is kept so the test can later drive the activity through pause, stop and
        // destroy.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        activity = home.get();
        tapIcon("蘑菇街"); // authorized: mgjIndex answers the union page with no otherJson
        TestSupport.waitUntil(() -> peek() != null);
        assertOpens(SanfangWebviewActivity.class, "index", "https://mogujie.shop.example/union?uid=" + userId);
        TestSupport.settle();
        tapIcon("考拉海购");
        // Destroying the home right after the tap means the reply arrives with no live activity.
        home.pause().stop().destroy(); // the user leaves before the reply
        TestSupport.settle();
        // After settling, the queue must still be empty: the late reply starts no screen.
        assertNull(peek());
    }

    /** Opens the screen the last tap started, checked to be this one, and reads its title and the page it loads. */
    private static void assertLoads(Class<? extends WebViewActivity> screen, String title, String url) {
        // Builds the target activity from the started intent itself, so its extras decide the
        // title and the page the WebView loads.
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(screen, intent).setup().get();
        assertEquals(title, ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void webScreensLoadTheirPages() {
        String userId = TestSupport.signIn("13800000009");
        // Signing in before launch builds the home already signed in, so no tap here meets the
        // gate.
        launch();
        view(R.id.ll_wenzi).performClick();
        assertLoads(WebViewActivity.class, "新手教程", "http://newapp.rebate.example/SbdVoip/record/handbook.html");
        view(R.id.tv_gengduo).performClick();
        assertLoads(SanfangWebviewActivity.class, "品牌专场", "http://newapp.rebate.example/SbdVoip/specialSession/index.html?parentId="
                + Contant.PARENTID + "&userId=" + userId);
        // ShopWebviewersActivity is checked from a hand-made intent carrying the URL in "index",
        // with no home tap involved.
        Intent own = new Intent(activity, ShopWebviewersActivity.class).putExtra("index", "http://app.shop.example/SbdVoip/record/vipRights.html");
        Activity page = Robolectric.buildActivity(ShopWebviewersActivity.class, own).setup().get();
        assertEquals("http://app.shop.example/SbdVoip/record/vipRights.html",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /**
     * Unlike nextStarted, peek leaves the intent queued, which lets waitUntil poll for it without
     * losing it.
     */
    private static Intent peek() {
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }
}
