/*
 * Tests mobile-number sign-in on both LoginFirstActivity and LoginActivty. A successful sign-in
 * finishes the screen and stores "Mobile" and "UserId" in SharedPreferencesHelper. Signing in
 * again with the same number must keep the same user id, and a new number must get a new one. A
 * blank number is refused with a toast, leaving the screen open and nothing stored.
 */
package com.zenreren.shopingphone.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.TestSupport;
import com.zenreren.shopingphone.ui.activity.start.LoginActivty;
import com.zenreren.shopingphone.ui.fragment.login.LoginFirstActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Sign-in by mobile number on both sign-in screens. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static String stored(String key) {
        // An absent key reads as "", so "not stored" and "stored empty" look the same here.
        return (String) SharedPreferencesHelper.getInstance().getData(key, "");
    }

    private static void signIn(Activity screen, String mobile) {
        ((EditText) screen.findViewById(R.id.et_mobile)).setText(mobile);
        screen.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void signInStoresMobileAndUserId() {
        TestSupport.startBackend();
        LoginFirstActivity first = Robolectric.buildActivity(LoginFirstActivity.class).setup().get();
        signIn(first, "13900000011");
        // Finishing the screen is taken as the sign that sign-in succeeded.
        TestSupport.waitUntil(first::isFinishing);
        String id = stored("UserId");
        assertEquals("13900000011", stored("Mobile"));
        assertFalse(id.isEmpty());

        // The same number on the other screen is the same user.
        LoginActivty again = Robolectric.buildActivity(LoginActivty.class).setup().get();
        signIn(again, "13900000011");
        TestSupport.waitUntil(again::isFinishing);
        assertEquals(id, stored("UserId"));

        // A new number makes a new user.
        LoginActivty other = Robolectric.buildActivity(LoginActivty.class).setup().get();
        signIn(other, "13900000012");
        TestSupport.waitUntil(other::isFinishing);
        assertEquals("13900000012", stored("Mobile"));
        assertNotEquals(id, stored("UserId"));
    }

    @Test
    public void emptyNumberIsRefused() {
        TestSupport.startBackend();
        // Both keys are emptied first, so emptiness after the refused attempt shows that nothing
        // was saved in this test.
        SharedPreferencesHelper.getInstance().saveData("Mobile", "");
        SharedPreferencesHelper.getInstance().saveData("UserId", "");
        LoginFirstActivity screen = Robolectric.buildActivity(LoginFirstActivity.class).setup().get();
        // Spaces alone count as an empty number.
        signIn(screen, "  ");
        TestSupport.settle();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertTrue(stored("Mobile").isEmpty());
        assertTrue(stored("UserId").isEmpty());
    }
}
