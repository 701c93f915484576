/*
 * Tests the home screen's config under Robolectric, using launch, view, activity and nextStarted
 * from HomeTestBase. It checks the icon pager's page count and dots and the notice text. It checks
 * that moving the banner changes the background picture on the home tab and on the self-shop tab,
 * and that tapping a banner page opens its web page. Two reflective helpers find the pager child
 * for a page position and read the model field of the load request kept in an image view's tag.
 */
package com.zenreren.shopingphone.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.TestSupport;
import com.zenreren.shopingphone.ui.fragment.shop.MyShopsFragment;
import com.zenreren.shopingphone.ui.fragment.shop.ShopHomeFragment;
import com.zenreren.shopingphone.view.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** The home config (rIndex): banner, icon pages with dots, notice text; the backgrounds follow the banner. */
@RunWith(RobolectricTestRunner.class)
public class HomeConfigTest extends HomeTestBase {

    @Test
    public void bannerIconPagesAndNotice() throws Exception {
        launch();
        ViewPager icons = view(R.id.vp_fragment);
        TestSupport.waitUntil(() -> icons.getAdapter() != null);
        assertEquals(3, icons.getAdapter().getCount()); // 22 icons, ten a page
        LinearLayout dots = view(R.id.viewGroup);
        // On page 2 there are three dots: the third uses huadong1 and the first huadong2, so the
        // current dot is drawn differently from the rest.
        icons.setCurrentItem(2);
        assertEquals(3, dots.getChildCount());
        assertEquals(R.drawable.huadong1, shadowOf(dots.getChildAt(2).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.huadong2, shadowOf(dots.getChildAt(0).getBackground()).getCreatedFromResId());
        assertTrue(((TextView) view(R.id.tv_scroll)).getText().toString().contains("新人专享：首单立返5元"));

        ViewPager pages = (ViewPager) ((ViewGroup) view(R.id.dial_banner)).getChildAt(0);
        pages.setCurrentItem(2); // the second picture
        assertEquals("http://img.shop.example/banner/2_mid.jpg", glideModel(view(R.id.iv_beijign)));
        // MyShopsFragment.iv_beijingtus is set only once that tab has been shown. The test selects
        // the tab, waits for the view, and returns home before moving the banner to 3.
        activity.selectTab(MyShopsFragment.class); // the self-shop tab holds the picture behind the top
        TestSupport.waitUntil(() -> MyShopsFragment.iv_beijingtus != null);
        activity.selectTab(ShopHomeFragment.class);
        pages.setCurrentItem(3);
        assertEquals("http://img.shop.example/banner/3_top.jpg", glideModel(MyShopsFragment.iv_beijingtus));
        pages.setCurrentItem(2);
        // Pager children are not indexed by page, so pageView finds the child by the position in
        // its layout params.
        pageView(pages, 2).performClick();
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://web.shop.example/activity/2.html", web.getStringExtra("url"));
    }

    /** The view of the page at this position of a pager. */
    static View pageView(ViewPager pager, int position) throws Exception {
        // ViewPager.LayoutParams keeps the page position in a non-public field, so it is read
        // through reflection.
        Field f = ViewPager.LayoutParams.class.getDeclaredField("position");
        f.setAccessible(true);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (f.getInt(pager.getChildAt(i).getLayoutParams()) == position) {
                return pager.getChildAt(i);
            }
        }
        // Fails the test when no attached child holds that position.
        throw new AssertionError("no page " + position);
    }

    /** What Glide was last asked to load into this view. */
    static Object glideModel(ImageView view) throws Exception {
        // The tag holds the last load request, and its declared model field is read reflectively.
        // A null tag, or a class that declares no such field, throws.
        Object request = view.getTag();
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }
}
