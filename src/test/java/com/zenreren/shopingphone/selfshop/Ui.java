package com.zenreren.shopingphone.selfshop;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreren.shopingphone.TestSupport;
import com.zenreren.shopingphone.ui.activity.MainActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.List;

/** What the self-shop tests share: reading views, the launcher's tabs, the screens opened. */
final class Ui {

    private Ui() {
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The launcher, on the tab holding a fragment of this class. */
    static <T extends Fragment> T openTab(Class<T> clz) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(clz);
        TestSupport.waitUntil(() -> true);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (clz.isInstance(f)) {
                return clz.cast(f);
            }
        }
        throw new AssertionError("no tab " + clz);
    }

    /** The rows of the adapter a list shows now. */
    @SuppressWarnings("unchecked")
    static <T> List<T> rows(RecyclerView rv) {
        return rv.getAdapter() == null ? Collections.<T>emptyList() : ((BaseQuickAdapter<T, ?>) rv.getAdapter()).getData();
    }

    /** Taps the row at this adapter position once it is laid out. */
    static void tapRow(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        TestSupport.waitUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Scrolls a list to its last row (so it asks for the next page). */
    static void scrollToEnd(RecyclerView rv) {
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        TestSupport.waitUntil(() -> true);
    }

    /** What a pull down on the refresh frame does: its handler's refresh. */
    static void pullToRefresh(View frame) {
        try {
            java.lang.reflect.Field f = PtrFrameLayout.class.getDeclaredField("mPtrHandler");
            f.setAccessible(true);
            ((PtrHandler) f.get(frame)).onRefreshBegin((PtrFrameLayout) frame);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The last screen started, which must be of this class. */
    static Intent started(Class<? extends Activity> clz) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        if (!clz.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        return intent;
    }

    /** Opens the screen the last start asked for. */
    static <T extends Activity> T open(Class<T> clz) {
        return Robolectric.buildActivity(clz, started(clz)).setup().get();
    }

    /** Sets up backend state directly, as another client would: a form POST. */
    static void post(String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("shop.api.base") + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes("UTF-8"));
            }
            c.getInputStream().close();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
