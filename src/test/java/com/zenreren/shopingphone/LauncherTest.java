/*
 * Starts the test backend, launches MainActivity, then selects each tab of tab_main in turn. After
 * each selection it checks that exactly one fragment is visible and that it has the expected
 * class.
 */
package com.zenreren.shopingphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.zenreren.shopingphone.ui.activity.MainActivity;
import com.zenreren.shopingphone.ui.fragment.HotsVideoFragment;
import com.zenreren.shopingphone.ui.fragment.InviteNewFragment;
import com.zenreren.shopingphone.ui.fragment.VipShopFragment;
import com.zenreren.shopingphone.ui.fragment.my.child.MyNewFragment;
import com.zenreren.shopingphone.ui.fragment.shop.MyShopesFragment;
import com.zenreren.shopingphone.ui.fragment.shop.ShopHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The launcher shows one tab for each top-level fragment, and each tab shows its own. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void eachTabShowsItsFragment() {
        TestSupport.startBackend();
        // Index i must name the fragment of tab i, and the array length must equal the tab count
        // checked below.
        Class<?>[] expected = {ShopHomeFragment.class, MyShopesFragment.class, VipShopFragment.class,
                InviteNewFragment.class, HotsVideoFragment.class, MyNewFragment.class};
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_main);
        assertEquals(expected.length, tabs.getTabCount());
        for (int i = 0; i < expected.length; i++) {
            tabs.getTabAt(i).select();
            // settle waits for pending requests and runs the main looper, so the tab switch and
            // any replies are applied before the check.
            TestSupport.settle();
            List<Fragment> shown = TestSupport.visibleFragments(activity);
            // Exactly one visible fragment means the previous tab's fragment is no longer shown.
            assertEquals("tab " + i, 1, shown.size());
            assertTrue("tab " + i, expected[i].isInstance(shown.get(0)));
        }
    }
}
