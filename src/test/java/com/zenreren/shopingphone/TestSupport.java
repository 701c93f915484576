package com.zenreren.shopingphone;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.ui.activity.MainActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import backend.BackendServer;
import okhttp3.Dispatcher;

import org.robolectric.Robolectric;

/** What the tests share: the backend stand-in, a signed-in user, waiting for replies, the launcher's lists. */
public final class TestSupport {

    private static BackendServer server;

    private TestSupport() {
    }

    /**
     * Starts the backend stand-in once per test JVM and points the app's requests at it. Replies
     * still on their way to an earlier test's screens are let in first, so none lands later.
     */
    public static synchronized String startBackend() {
        if (server == null) {
            server = BackendServer.start(0);
        }
        settle();
        String base = "http://127.0.0.1:" + server.port();
        System.setProperty("shop.api.base", base);
        return base;
    }

    /** Signs a user in through the stand-in's sign-in path and stores "Mobile" and "UserId"; returns the id. */
    public static String signIn(String mobile) {
        String base = startBackend();
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(base + "/SbdVoip/userInfo/login").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(("mobile=" + URLEncoder.encode(mobile, "UTF-8")).getBytes(StandardCharsets.UTF_8));
            }
            String body;
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                body = s.hasNext() ? s.next() : "";
            }
            String userId = JsonParser.parseString(body).getAsJsonObject().get("data").getAsString();
            SharedPreferencesHelper.getInstance().saveData("Mobile", mobile);
            SharedPreferencesHelper.getInstance().saveData("UserId", userId);
            return userId;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The condition to wait for. */
    public interface Condition {
        boolean holds();
    }

    /** Runs the main looper until the condition holds (replies come from other threads), or fails after 10 s. */
    public static void waitUntil(Condition condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.holds()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in 10 s");
            }
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until no request is on its way and every reply has been handed to the screens. */
    public static void settle() {
        Dispatcher requests = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        } while (requests.runningCallsCount() + requests.queuedCallsCount() > 0 && System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The launcher with this tab selected, and the list (rv_shop) its fragment shows once it has rows. */
    public static RecyclerView tabList(Class<? extends Fragment> tab) {
        startBackend();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(tab);
        waitUntil(() -> !visibleFragments(main).isEmpty() && tab.isInstance(visibleFragments(main).get(0)));
        RecyclerView list = visibleFragments(main).get(0).getView().findViewById(R.id.rv_shop);
        waitUntil(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return list;
    }

    /** Lays the list out tall enough to show every row, the paging footer included (which asks for the next page). */
    public static RecyclerView showAll(View list) {
        RecyclerView rv = (RecyclerView) list;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 100000);
        return rv;
    }

    /** The text of the paging footer, the last row, once every row is laid out; null while it has none. */
    public static String footer(View list) {
        RecyclerView rv = showAll(list);
        RecyclerView.ViewHolder last = rv.findViewHolderForAdapterPosition(rv.getAdapter().getItemCount() - 1);
        return last == null ? null : ((TextView) last.itemView).getText().toString();
    }

    /** Lets the next page of a list fail while the backend is out of reach, then taps the retry footer. */
    public static void failNextPage(RecyclerView list) {
        System.setProperty("shop.api.base", "http://127.0.0.1:1");
        try {
            waitUntil(() -> "加载失败，请点我重试".equals(footer(list)));
        } finally {
            startBackend();
        }
        list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.performClick();
    }

    /** The fragments of an activity that are on screen now. */
    public static List<Fragment> visibleFragments(AppCompatActivity activity) {
        List<Fragment> shown = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                shown.add(f);
            }
        }
        return shown;
    }
}
