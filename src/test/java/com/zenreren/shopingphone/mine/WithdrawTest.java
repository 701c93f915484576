/*
 * Tests withdrawing from the Mine tab. withdrawFromMine signs out, signs in a user with no bound
 * accounts, waits for Mine to load and clicks withdraw to reach JiFenActivity. Each test then
 * binds Alipay or a bank card, starts a withdraw, and unbinds through an info screen. Every screen
 * jifen starts is built from its captured intent by next. waitUntil on isFinishing waits for each
 * asynchronous reply before the test checks the static Contant accounts and toasts.
 */
package com.zenreren.shopingphone.mine;

import static com.zenreren.shopingphone.mine.MineScreens.click;
import static com.zenreren.shopingphone.mine.MineScreens.next;
import static com.zenreren.shopingphone.mine.MineScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.EditText;

import com.zenreren.sdk.contant.Contant;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.TestSupport;
import com.zenreren.shopingphone.ui.activity.MainActivity;
import com.zenreren.shopingphone.ui.activity.recharge.JFTixiansActivity;
import com.zenreren.shopingphone.ui.activity.recharge.JiFenActivity;
import com.zenreren.shopingphone.ui.activity.recharge.JiFenBindActivity;
import com.zenreren.shopingphone.ui.activity.recharge.JiFenInfoActivity;
import com.zenreren.shopingphone.ui.activity.recharge.YLBindActivity;
import com.zenreren.shopingphone.ui.activity.recharge.YinLianInfoActivity;
import com.zenreren.shopingphone.ui.fragment.my.child.MyNewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Withdraw from Mine, binding and unbinding Alipay and a bank card (user 13800000004, none bound). */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    /**
     * MineScreens.openMine stores the launched activity here, and withdrawFromMine hands it to
     * next.
     */
    private final MainActivity[] launcher = new MainActivity[1];

    private JiFenActivity withdrawFromMine() {
        // Signing out here, rather than in @Before, gives every path through withdrawFromMine a
        // clean start.
        MineScreens.signOut();
        TestSupport.signIn("13800000004");
        MyNewFragment mine = MineScreens.openMine(launcher);
        // Waiting for the account code makes sure the fragment has loaded the user before withdraw
        // is clicked.
        TestSupport.waitUntil(() -> text(mine, R.id.tv_namees).contains("ZQ10004"));
        click(mine, R.id.tv_tixian);
        return next(launcher[0], JiFenActivity.class);
    }

    /**
     * setText fills the field directly, with no focus change or key events.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void bindAlipayWithdrawThenUnbind() {
        JiFenActivity jifen = withdrawFromMine();
        TestSupport.waitUntil(() -> text(jifen, R.id.tv_jf_blances).equals("5.00"));
        assertEquals("去绑定", text(jifen, R.id.tv_go_bind));
        // Alipay is chosen before btn_txs. With no Alipay account bound, the button opens
        // JiFenBindActivity.
        click(jifen, R.id.ll_zhifubao);
        click(jifen, R.id.btn_txs);
        JiFenBindActivity bind = next(jifen, JiFenBindActivity.class);
        type(bind, R.id.edit_name_zfb, "赵强");
        type(bind, R.id.edit_jf_zfb, "13800000004");
        click(bind, R.id.btn_bind);
        // The bind screen finishes once its reply is handled. After that the static Alipay account
        // holds the bound number.
        TestSupport.waitUntil(bind::isFinishing);
        assertEquals("13800000004", Contant.zfbAcount);

        // With an account now bound, the same button opens the withdraw screen instead of the bind
        // screen.
        click(jifen, R.id.btn_txs);
        JFTixiansActivity tixian = next(jifen, JFTixiansActivity.class);
        assertEquals("支付宝", text(tixian, R.id.tv_way));
        // The account is masked to its first 3 and last 4 digits: "13800000004" becomes "138" +
        // "****" + "0004".
        assertEquals("138****0004", text(tixian, R.id.tv_account));
        type(tixian, R.id.et_money, "1");
        click(tixian, R.id.btn_txs);
        TestSupport.waitUntil(tixian::isFinishing);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());

        // Once an account is bound, tv_go_bind opens the info screen, where unbinding happens.
        click(jifen, R.id.tv_go_bind);
        JiFenInfoActivity info = next(jifen, JiFenInfoActivity.class);
        assertEquals("138****0004", text(info, R.id.tv_phone));
        click(info, R.id.btn_jc_bind);
        TestSupport.waitUntil(info::isFinishing);
        assertEquals("", Contant.zfbAcount);
    }

    @Test
    public void alipayBindChecksNameAccountAndFormat() {
        MineScreens.signOut();
        TestSupport.signIn("13800000004");
        // The bind screen is built without an intent, apart from the Mine flow.
        JiFenBindActivity bind = Robolectric.buildActivity(JiFenBindActivity.class).setup().get();
        click(bind, R.id.btn_bind);
        assertEquals("支付宝姓名不能为空~", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.edit_name_zfb, "赵强");
        click(bind, R.id.btn_bind);
        assertEquals("支付宝账号不能为空~", ShadowToast.getTextOfLatestToast());
        // A value with letters and a hyphen passes the empty check but fails the format check.
        type(bind, R.id.edit_jf_zfb, "zhao-qiang");
        click(bind, R.id.btn_bind);
        assertEquals("请输入正确的支付宝账号~", ShadowToast.getTextOfLatestToast());
        assertFalse(bind.isFinishing());
        assertEquals("", Contant.zfbAcount);
    }

    @Test
    public void bindCardWithdrawToCardThenUnbind() {
        JiFenActivity jifen = withdrawFromMine();
        // Without Alipay being chosen first, btn_txs opens the bank card bind screen.
        click(jifen, R.id.btn_txs);
        YLBindActivity bind = next(jifen, YLBindActivity.class);
        type(bind, R.id.edit_name_yl, "赵强");
        // A 4-digit card number is rejected, and the screen stays open for the next attempt.
        type(bind, R.id.edit_card_yl, "6222");
        click(bind, R.id.btn_bind);
        assertEquals("请输入正确的银行卡号~", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.edit_card_yl, "622202000000000004");
        click(bind, R.id.btn_bind);
        TestSupport.waitUntil(bind::isFinishing);

        click(jifen, R.id.btn_txs);
        JFTixiansActivity tixian = next(jifen, JFTixiansActivity.class);
        assertEquals("银行卡", text(tixian, R.id.tv_way));
        // The card is shown as starred groups followed by its last 3 digits: "622202000000000004"
        // ends in "004".
        assertEquals("**** **** **** **** 004", text(tixian, R.id.tv_account));

        // tv_yinlian opens the card info screen, where the card is unbound.
        click(jifen, R.id.tv_yinlian);
        YinLianInfoActivity info = next(jifen, YinLianInfoActivity.class);
        click(info, R.id.btn_jc_bind);
        TestSupport.waitUntil(info::isFinishing);
        assertEquals("", Contant.ylAcount);
    }
}
