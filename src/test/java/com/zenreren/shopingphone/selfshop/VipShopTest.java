/*
 * Checks the VIP tab through the launcher: its header and goods for a signed-in user, teardown
 * while a request may still be out, sign-in redirects for a signed-out user, and the Alipay and
 * WeChat purchase paths, which each end with a payment-failed toast.
 */
package com.zenreren.shopingphone.selfshop;

import static com.zenreren.shopingphone.TestSupport.waitUntil;
import static com.zenreren.shopingphone.selfshop.Ui.rows;
import static com.zenreren.shopingphone.selfshop.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.TestSupport;
import com.zenreren.shopingphone.ui.activity.MainActivity;
import com.zenreren.shopingphone.ui.activity.HuiYuanActivity;
import com.zenreren.shopingphone.ui.activity.VipMingxiActivity;
import com.zenreren.shopingphone.ui.activity.start.LoginActivty;
import com.zenreren.shopingphone.ui.fragment.VipShopFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The VIP tab (gated) and buying membership from it, which reports unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class VipShopTest {

    @Test
    public void vipTabShowsHeaderAndGoodsAndOpensRecordsWhenSignedIn() {
        TestSupport.signIn("13800000001");
        View v = Ui.openTab(VipShopFragment.class).getView();
        RecyclerView goods = v.findViewById(R.id.rv_shop);
        // The header's views sit inside the list, so text() on the RecyclerView finds them;
        // waiting on both the rows and the name means the member info has arrived before the day
        // count is read.
        waitUntil(() -> rows(goods).size() >= 10 && "张小明".equals(text(goods, R.id.tv_username)));
        assertEquals("30", text(goods, R.id.tv_huiyuantian));
        goods.findViewById(R.id.ll_quabumingxi).performClick();
        // Ui.started fails unless the last activity started is the records screen.
        Ui.started(VipMingxiActivity.class);
    }

    @Test
    public void leavingBeforeTheMemberInfoArrivesIsQuiet() {
        TestSupport.signIn("13800000001");
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        // Keeps the controller, unlike Ui.openTab, so the activity can be torn down while a
        // request is out.
        app.get().selectTab(VipShopFragment.class);
        TestSupport.settle();
        RecyclerView goods = TestSupport.visibleFragments(app.get()).get(0).getView().findViewById(R.id.rv_shop);
        waitUntil(() -> rows(goods).size() >= 10 && "张小明".equals(text(goods, R.id.tv_username)));
        goods.findViewById(R.id.rl_gouwu).performClick(); // asks for the member info again
        // Tears the activity down while that request may still be pending; the settle after it
        // lets a late answer land, and the test passes only if nothing throws.
        app.pause().stop().destroy();
        TestSupport.settle();
    }

    @Test
    public void vipTabSendsSignedOutUsersToSignIn() {
        TestSupport.startBackend();
        SharedPreferencesHelper.getInstance().saveData("Mobile", "");
        SharedPreferencesHelper.getInstance().saveData("UserId", "");
        View v = Ui.openTab(VipShopFragment.class).getView();
        RecyclerView goods = v.findViewById(R.id.rv_shop);
        // The goods load without a signed-in user; only the taps below are gated.
        waitUntil(() -> rows(goods).size() >= 10);
        goods.findViewById(R.id.ll_quabumingxi).performClick();
        // Each Ui.started call takes the next started intent off the queue, so the second check
        // sees only what the second tap started.
        Ui.started(LoginActivty.class);
        goods.findViewById(R.id.tv_huiyuantian).performClick();
        Ui.started(LoginActivty.class);
    }

    @Test
    public void membershipPurchaseReportsUnpaid() {
        TestSupport.signIn("13800000002");
        View v = Ui.openTab(VipShopFragment.class).getView();
        RecyclerView goods = v.findViewById(R.id.rv_shop);
        // Waiting on this user's day count also means the header is bound before it is tapped.
        waitUntil(() -> "0".equals(text(goods, R.id.tv_huiyuantian)));
        goods.findViewById(R.id.tv_huiyuantian).performClick();
        HuiYuanActivity buy = Ui.open(HuiYuanActivity.class);
        // Alipay
        buy.findViewById(R.id.tv_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_zfb_pay).performClick();
        waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // WeChat
        ShadowToast.reset();
        buy.findViewById(R.id.tv_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_wex_pay).performClick();
        waitUntil(() -> ShadowToast.showedToast("支付失败"));
        // The payment dialog has to be closed once the WeChat attempt has reported.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }
}
