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

/** J28: BindActivity binds an Alipay account (pay/writePay) and a bank card (pay/writeBank), and opens the withdraw record. */
@RunWith(RobolectricTestRunner.class)
public class BindAccountTest {

    @Test
    public void bindsAlipayThroughTheBackend() {
        TestSupport.signIn("13800000002");
        Contant.zfbAcount = "";
        BindActivity activity = Robolectric.buildActivity(BindActivity.class).setup().get();
        assertEquals("去绑定", ((TextView) activity.findViewById(R.id.tv_bind_zfb_account)).getText().toString());

        ((EditText) activity.findViewById(R.id.edit_bind_zfb_name)).setText("李华");
        ((EditText) activity.findViewById(R.id.edit_bind_zfb_account)).setText("lihua");
        activity.findViewById(R.id.btn_bind_zfb).performClick();
        TestSupport.waitUntil(() -> true);
        assertEquals("请输入正确的支付宝账号~", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.edit_bind_zfb_account)).setText("13800000002");
        activity.findViewById(R.id.btn_bind_zfb).performClick();
        TestSupport.waitUntil(activity::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13800000002", Contant.zfbAcount);
        assertEquals("李华", Contant.userName);
    }

    @Test
    public void bindsCardThroughTheBackendAndOpensTheWithdrawRecord() {
        TestSupport.signIn("13800000003");
        Contant.ylAcount = "";
        BindActivity activity = Robolectric.buildActivity(BindActivity.class).setup().get();
        activity.findViewById(R.id.tv_right).performClick();
        Intent record = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopWebviewersActivity.class.getName(), record.getComponent().getClassName());
        assertTrue(record.getStringExtra("index").endsWith("withdraw_recordFan.html?userid=10003"));
        TestSupport.settle(); // ButterKnife takes the next click once the looper has run

        ((EditText) activity.findViewById(R.id.edit_bind_card_name)).setText("王芳");
        ((EditText) activity.findViewById(R.id.edit_bind_card_number)).setText("6222");
        activity.findViewById(R.id.btn_bind_card).performClick();
        TestSupport.settle();
        assertEquals("请输入正确的银行卡号~", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.edit_bind_card_number)).setText("6222021234567890123");
        activity.findViewById(R.id.btn_bind_card).performClick();
        TestSupport.waitUntil(activity::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("6222021234567890123", Contant.ylAcount);
        assertEquals("王芳", Contant.ylname);
    }
}
