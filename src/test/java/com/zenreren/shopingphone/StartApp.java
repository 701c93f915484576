package com.zenreren.shopingphone;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenreren.shopingphone.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start example (README): the host's part under Robolectric. It points the app at the backend
 * stand-in (started here unless shop.api.base names one), launches the launcher and prints what the
 * home tab shows once its data has come.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws InterruptedException {
        if (System.getProperty("shop.api.base") == null) {
            TestSupport.startBackend();
        }
        System.out.println("backend: " + System.getProperty("shop.api.base"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        for (Fragment f : TestSupport.visibleFragments(activity)) {
            System.out.println("== " + f.getClass().getSimpleName());
            print(f.getView());
        }
    }

    private static void print(View v) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                print(g.getChildAt(i));
            }
        }
    }
}
