/*
 * Tests the two picture-viewer activities under Robolectric. One test taps the first picture of
 * the first goods-feed row and follows the viewer it starts. The others build the viewer's intent
 * by hand, with a position and a bean of picture URLs. They then read the index label, move the
 * pager, and tap a page to close the viewer.
 */
package com.zenreren.shopingphone.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.TestSupport;
import com.zenreren.shopingphone.model.bean.JingxuanQuanBean;
import com.zenreren.shopingphone.model.bean.jingxuandanpinBean;
import com.zenreren.shopingphone.ui.activity.ViewPapgerActivity;
import com.zenreren.shopingphone.ui.activity.ViewPapgersActivity;
import com.zenreren.shopingphone.ui.fragment.HotsVideoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The picture viewers open at "position" of the pictures in "bean", swipe, and close on a tap. */
@RunWith(RobolectricTestRunner.class)
public class ViewerTest {

    @Test
    public void goodsFeedPictureOpensViewer() {
        TestSupport.signIn("13800000001");
        // The first feed row holds a nested picture list. Clicking its first item must start the
        // viewer at index 1.
        RecyclerView pictures = (RecyclerView) Ui.row(TestSupport.tabList(HotsVideoFragment.class), 0, R.id.rv_shop);
        pictures.findViewHolderForAdapterPosition(0).itemView.performClick();
        ViewPapgerActivity a = Ui.follow(ViewPapgerActivity.class);
        assertTrue(Ui.text(a, R.id.tv_index).startsWith("1/"));
    }

    @Test
    public void feedPicturesOpenAtPositionAndSwipe() {
        JingxuanQuanBean.DataBean bean = new JingxuanQuanBean.DataBean();
        bean.itempic = Arrays.asList("http://img.shop.example/a.jpg", "http://img.shop.example/b.jpg", "http://img.shop.example/c.jpg");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewPapgerActivity.class);
        // The label is one-based over the list size, so position 1 of three pictures shows 2/3.
        intent.putExtra("position", 1);
        intent.putExtra("bean", bean);
        ViewPapgerActivity a = Ui.open(ViewPapgerActivity.class, intent);
        assertEquals("2/3", Ui.text(a, R.id.tv_index));
        ViewPager pager = a.findViewById(R.id.vp_photos);
        // Moving to the last page updates the label to 3/3; a tap on a pager child then finishes
        // the activity.
        pager.setCurrentItem(2);
        assertEquals("3/3", Ui.text(a, R.id.tv_index));
        pager.getChildAt(0).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void choicePicturesOpenAtFirst() {
        // This viewer takes its pictures from the choice goods' images bean; position 0 of two
        // pictures shows 1/2.
        jingxuandanpinBean.JsonBean.ChoiceGoodsBean.ImagesBean images = new jingxuandanpinBean.JsonBean.ChoiceGoodsBean.ImagesBean();
        images.string = Arrays.asList("http://img.shop.example/a.jpg", "http://img.shop.example/b.jpg");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewPapgersActivity.class);
        intent.putExtra("position", 0);
        intent.putExtra("bean", images);
        assertEquals("1/2", Ui.text(Ui.open(ViewPapgersActivity.class, intent), R.id.tv_index));
    }
}
