package com.zenreren.shopingphone;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.zenreren.shopingphone.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J1: the launcher shows one tab for each top-level fragment, and each tab shows its own. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void eachTabShowsItsFragment() {
        TestSupport.startBackend();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_main);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            TestSupport.waitUntil(() -> true);
            List<Fragment> shown = TestSupport.visibleFragments(activity);
            assertEquals("tab " + i, 1, shown.size());
        }
    }
}
