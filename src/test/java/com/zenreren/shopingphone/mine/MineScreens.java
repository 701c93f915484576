/*
 * Gathers what the Mine tests share. signOut resets the stored credentials and the static account
 * fields. openMine launches MainActivity, selects the Mine tab and hands back its fragment. click
 * and text act on views of an activity or a fragment, and next and nextIntent read the intent that
 * the last action started. Each click drains the main looper, so work posted by the click has run
 * before the caller reads views. openMine writes the launched activity into a one-element array,
 * and callers then pass that activity to next.
 */
package com.zenreren.shopingphone.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.TestSupport;
import com.zenreren.shopingphone.ui.activity.MainActivity;
import com.zenreren.shopingphone.ui.fragment.my.child.MyNewFragment;

import org.robolectric.Robolectric;

/** What the Mine tests share: the launcher's Mine tab, clicks, and the screens they open. */
final class MineScreens {

    private MineScreens() {
    }

    /**
     * startBackend is called first, then every account value is blanked. Keys are saved as ""
     * rather than removed, so stored() returns "" for them either way.
     */
    static void signOut() {
        TestSupport.startBackend();
        SharedPreferencesHelper.getInstance().saveData("Mobile", "");
        SharedPreferencesHelper.getInstance().saveData("UserId", "");
        Contant.zfbAcount = "";
        Contant.userName = "";
        Contant.ylAcount = "";
        Contant.ylname = "";
        Contant.YAOQINGMA = "";
    }

    /**
     * A missing key falls back to "". The cast throws ClassCastException if the key holds
     * something other than a String.
     */
    static String stored(String key) {
        return (String) SharedPreferencesHelper.getInstance().getData(key, "");
    }

    /** Launches the launcher and selects its last tab, Mine. */
    static MyNewFragment openMine(MainActivity[] launcher) {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // tab bar is laid out before it is read.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_main);
        // getTabCount() - 1 picks the last tab. With no tabs, getTabAt returns null and this line
        // throws NullPointerException.
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        // Idling runs the fragment change queued by the tab selection, so visibleFragments below
        // already sees the Mine fragment.
        shadowOf(Looper.getMainLooper()).idle();
        // The activity is stored before the search, so the caller holds it even when the
        // AssertionError below is thrown.
        launcher[0] = activity;
        for (Fragment f : TestSupport.visibleFragments(activity)) {
            if (f instanceof MyNewFragment) {
                return (MyNewFragment) f;
            }
        }
        throw new AssertionError("Mine tab not shown");
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Fragment fragment, int id) {
        // getView() is null for a fragment without a view, which makes this throw
        // NullPointerException rather than fail an assertion.
        fragment.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity screen, int id) {
        // The view must be a TextView or a subclass, otherwise the cast throws.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /** The screen the last action started, checked for its class, then created and shown. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // taken once. When nothing was started it returns null, and the getComponent call below
        // throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Building with the captured intent passes its extras to the new screen, just as a real
        // start would.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static Intent nextIntent(Activity from) {
        // Like next, this consumes the intent, so next cannot be called afterward for the same
        // start.
        return shadowOf(from).getNextStartedActivity();
    }
}
