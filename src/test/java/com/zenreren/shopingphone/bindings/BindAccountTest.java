/*
 * Each test signs a user in through TestSupport.signIn and clears the stored account in Contant so
 * the screen starts unbound. It then opens BindActivity and runs the shared bind helper, which
 * submits a refused account and then an accepted one. Finally it checks that the accepted values
 * reached Contant.
 */
package com.zenreren.shopingphone.bindings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.zenreren.sdk.contant.Contant;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.TestSupport;
import com.zenreren.shopingphone.ui.activity.ShopWebviewersActivity;
import com.zenreren.shopingphone.ui.activity.tixian.BindActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** BindActivity binds an Alipay account (pay/writePay) and a bank card (pay/writeBank), and opens the withdraw record. */
@RunWith(RobolectricTestRunner.class)
public class BindAccountTest {

    /** With this name, a wrong account is refused with its toast, then the right one binds and closes the screen. */
    private static void bind(BindActivity activity, int name, String nameText, int account, int button,
                             String wrong, String refused, String right) {
        ((EditText) activity.findViewById(name)).setText(nameText);
        // The wrong value is tried first, so the screen must stay open after the refusal and close
        // only after the right value.
        for (String text : new String[]{wrong, right}) {
            ((EditText) activity.findViewById(account)).setText(text);
            activity.findViewById(button).performClick();
            // settle waits for the backend reply and runs the looper, so the toast exists by the
            // time it is read.
            TestSupport.settle();
            // For Alipay, "lihua" must give "请输入正确的支付宝账号~" and "13800000002" must give "绑定成功".
            assertEquals(text.equals(wrong) ? refused : "绑定成功", ShadowToast.getTextOfLatestToast());
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bindsAlipayThroughTheBackend() {
        TestSupport.signIn("13800000002");
        Contant.zfbAcount = "";
        BindActivity activity = Robolectric.buildActivity(BindActivity.class).setup().get();
        // With zfbAcount cleared, the label offers to bind instead of showing an account.
        assertEquals("去绑定", ((TextView) activity.findViewById(R.id.tv_bind_zfb_account)).getText().toString());

        bind(activity, R.id.edit_bind_zfb_name, "李华", R.id.edit_bind_zfb_account, R.id.btn_bind_zfb,
                "lihua", "请输入正确的支付宝账号~", "13800000002");
        assertEquals("13800000002", Contant.zfbAcount);
        assertEquals("李华", Contant.userName);
    }

    @Test
    public void bindsCardThroughTheBackendAndOpensTheWithdrawRecord() {
        TestSupport.signIn("13800000003");
        Contant.ylAcount = "";
        BindActivity activity = Robolectric.buildActivity(BindActivity.class).setup().get();
        // The right-hand title control must start ShopWebviewersActivity with the record page
        // under the "index" extra.
        activity.findViewById(R.id.tv_right).performClick();
        Intent record = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopWebviewersActivity.class.getName(), record.getComponent().getClassName());
        assertTrue(record.getStringExtra("index").endsWith("withdraw_recordFan.html?userid=10003"));
        TestSupport.settle(); // ButterKnife takes the next click once the looper has run

        bind(activity, R.id.edit_bind_card_name, "王芳", R.id.edit_bind_card_number, R.id.btn_bind_card,
                "6222", "请输入正确的银行卡号~", "6222021234567890123");
        assertEquals("6222021234567890123", Contant.ylAcount);
        assertEquals("王芳", Contant.ylname);
    }
}
