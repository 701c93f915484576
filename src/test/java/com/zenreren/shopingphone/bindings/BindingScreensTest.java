/*
 * The first test has three parts. Every listed activity is built, its back control is clicked, and
 * it must be finishing. Two fragments are attached to a bare host and must contain rv_shop.
 * TipDialog2 is shown, and its cancel control must dismiss it. The second test checks that the
 * partner sign-in's remember row toggles its box on and off.
 */
package com.zenreren.shopingphone.bindings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.CheckBox;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.ui.activity.BannerUploadActivity;
import com.zenreren.shopingphone.ui.activity.CardidTransferActivity;
import com.zenreren.shopingphone.ui.activity.ContactWeActivity;
import com.zenreren.shopingphone.ui.activity.ContactsActivity;
import com.zenreren.shopingphone.ui.activity.EightUploadActivity;
import com.zenreren.shopingphone.ui.activity.EightXiuGaiActivity;
import com.zenreren.shopingphone.ui.activity.EightqitaActivity;
import com.zenreren.shopingphone.ui.activity.ModelXiuGaiActivity;
import com.zenreren.shopingphone.ui.activity.UploadBannerActivity;
import com.zenreren.shopingphone.ui.activity.detail.GoodsDtailActivity;
import com.zenreren.shopingphone.ui.activity.order.NewUserManageActivity;
import com.zenreren.shopingphone.ui.activity.order.SogoManageActivity;
import com.zenreren.shopingphone.ui.activity.order.SogoRechargeActivity;
import com.zenreren.shopingphone.ui.activity.order.UserManageActivity;
import com.zenreren.shopingphone.ui.activity.partner.PartnerLoginActivity;
import com.zenreren.shopingphone.ui.activity.partner.PartnerShipActivity;
import com.zenreren.shopingphone.ui.activity.recharge.ReChargeMoneyActivty;
import com.zenreren.shopingphone.ui.activity.tixian.BindActivity;
import com.zenreren.shopingphone.ui.activity.tixian.MerchantActivity;
import com.zenreren.shopingphone.ui.fragment.shop.child.ShopFragment;
import com.zenreren.shopingphone.ui.fragment.shop.child.ShopersFragment;
import com.zenreren.shopingphone.widgets.dialog.TipDialog2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each screen known only by its binding opens with its bound views and its back control closes it. */
@RunWith(RobolectricTestRunner.class)
public class BindingScreensTest {

    @Test
    public void everyScreenOpensAndItsBackControlClosesIt() {
        // Each row pairs an activity class with the id of the control that should close it. Most
        // screens use al_back; ContactsActivity and BindActivity use their own ids. A new screen
        // is covered by adding a row.
        Object[][] screens = {
                {BannerUploadActivity.class, R.id.al_back}, {UploadBannerActivity.class, R.id.al_back},
                {EightUploadActivity.class, R.id.al_back}, {EightqitaActivity.class, R.id.al_back},
                {EightXiuGaiActivity.class, R.id.al_back}, {ModelXiuGaiActivity.class, R.id.al_back},
                {ContactWeActivity.class, R.id.al_back}, {ContactsActivity.class, R.id.finsh_contact},
                {CardidTransferActivity.class, R.id.al_back}, {GoodsDtailActivity.class, R.id.al_back},
                {UserManageActivity.class, R.id.al_back}, {NewUserManageActivity.class, R.id.al_back},
                {SogoManageActivity.class, R.id.al_back}, {SogoRechargeActivity.class, R.id.al_back},
                {PartnerLoginActivity.class, R.id.al_back}, {PartnerShipActivity.class, R.id.al_back},
                {ReChargeMoneyActivty.class, R.id.al_back}, {BindActivity.class, R.id.img_back},
                {MerchantActivity.class, R.id.al_back}};
        for (Object[] screen : screens) {
            // The cast is unchecked, so a wrong class in the table only shows up when Robolectric
            // tries to build it.
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup().get();
            // Finishing is checked right after the click, before the looper runs.
            activity.findViewById((Integer) screen[1]).performClick();
            assertTrue(screen[0] + " closes", activity.isFinishing());
            // Running the looper after each close lets that screen's posted work finish before the
            // next screen is built.
            shadowOf(Looper.getMainLooper()).idle();
        }

        // A plain AppCompatActivity is enough as a host, because the fragments only need its
        // content container and fragment manager.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        for (Fragment fragment : new Fragment[]{new ShopFragment(), new ShopersFragment()}) {
            // commitNow attaches the fragment synchronously, so getView is already non-null on the
            // next line.
            host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
            // Only the list view's presence is checked; no data is waited for.
            assertNotNull(fragment.getView().findViewById(R.id.rv_shop));
        }

        // The same host also serves as the dialog's context.
        TipDialog2 dialog = new TipDialog2(host);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle(); // attached, so ButterKnife's re-enabling of clicks runs
        dialog.findViewById(R.id.btn_dialog_cancel).performClick();
        assertFalse(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void partnerRememberRowTicksAndUnticksItsBox() {
        PartnerLoginActivity activity = Robolectric.buildActivity(PartnerLoginActivity.class).setup().get();
        CheckBox remember = activity.findViewById(R.id.cb_partner_remember);
        // Clicking the row, not the box itself, must tick the box.
        activity.findViewById(R.id.al_partner_remember).performClick();
        assertTrue(remember.isChecked());
        // The looper runs between the two clicks so the second one is accepted as a fresh click.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.al_partner_remember).performClick();
        assertFalse(remember.isChecked());
    }
}
