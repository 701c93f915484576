package com.zenreren.shopingphone.home;

import static com.zenreren.shopingphone.TestSupport.showAll;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.TestSupport;
import com.zenreren.shopingphone.model.bean.HomeShopBean;
import com.zenreren.shopingphone.ui.activity.MainActivity;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the launcher on the home tab against the backend stand-in; finds views, lists and started screens. */
abstract class HomeTestBase {

    MainActivity activity;

    void launch() {
        TestSupport.startBackend();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    static BaseQuickAdapter<?, ?> adapter(View list) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter();
    }

    /** Waits until the list shows at least n items. */
    static BaseQuickAdapter<?, ?> waitItems(View list, int n) {
        TestSupport.waitUntil(() -> adapter(list) != null && adapter(list).getData().size() >= n);
        return adapter(list);
    }

    /** Clicks the view with this id in the row at this adapter position. */
    static void clickInRow(View list, int position, int id) {
        showAll(list).findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    /** Taps the category icon with this text on the icon pages. */
    void tapIcon(String text) {
        ViewPager pages = view(R.id.vp_fragment);
        TestSupport.waitUntil(() -> pages.getAdapter() != null);
        Fragment home = TestSupport.visibleFragments(activity).get(0);
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            View rec = page.getView().findViewById(R.id.rec);
            for (int i = 0; i < adapter(rec).getData().size(); i++) {
                if (((HomeShopBean.JsonBean.ClassifyBean) adapter(rec).getData().get(i)).text.equals(text)) {
                    clickInRow(rec, i, R.id.ll_item);
                    return;
                }
            }
        }
        throw new AssertionError("no icon " + text);
    }

    /** Asks the backend stand-in directly, for the values a screen should show. */
    static JsonObject ask(String path) throws Exception {
        Request request = new Request.Builder().url(TestSupport.startBackend() + path)
                .post(new FormBody.Builder().add("parentId", "").build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
