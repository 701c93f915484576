package com.zenreren.shopingphone.selfshop;

import static com.zenreren.shopingphone.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.TestSupport;
import com.zenreren.shopingphone.model.bean.MyGoodesBean;
import com.zenreren.shopingphone.ui.activity.MainActivity;
import com.zenreren.shopingphone.ui.fragment.shop.MyShopesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** J17: the self-shop tab of the launcher. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class SelfShopTest {

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static <T extends Fragment> T openTab(Class<T> clz) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(clz);
        waitUntil(() -> true);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (clz.isInstance(f)) {
                return clz.cast(f);
            }
        }
        throw new AssertionError("no tab " + clz);
    }

    /** Data of the adapter the list shows now. */
    @SuppressWarnings("unchecked")
    static <T> List<T> rows(RecyclerView rv) {
        return rv.getAdapter() == null ? java.util.Collections.<T>emptyList() : ((BaseQuickAdapter<T, ?>) rv.getAdapter()).getData();
    }

    @Test
    public void headerCategoriesAndGoods() {
        TestSupport.signIn("13800000001");
        View v = openTab(MyShopesFragment.class).getView();
        RecyclerView goods = v.findViewById(R.id.rv_shoping);
        RecyclerView cats = v.findViewById(R.id.rv_shops);
        waitUntil(() -> rows(goods).size() == 10 && text(v, R.id.tv_feisi_1).startsWith("粉丝【"));
        assertEquals("张小明", text(v, R.id.tv_username));
        // purchases
        v.findViewById(R.id.rl_gouwu).performClick();
        waitUntil(() -> v.findViewById(R.id.ll_goumai1).getVisibility() == View.VISIBLE);
        assertTrue(text(v, R.id.tv_gouwu_title1).startsWith("购买了【"));
        // another category reloads the goods
        waitUntil(() -> cats.findViewHolderForAdapterPosition(1) != null);
        cats.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitUntil(() -> rows(goods).size() == 3);
        assertEquals("生活好物", text(cats.findViewHolderForAdapterPosition(1).itemView, R.id.tv_titles));
        MyGoodesBean.JsonBean first = (MyGoodesBean.JsonBean) rows(goods).get(0);
        System.out.println("first " + first.getGoodstext());
    }
}
