package com.zenreren.shopingphone.details;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.TestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the detail tests do as a user: open screens, follow what they start, read texts. */
final class Ui {

    private Ui() {
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The next screen the app started, checked to be cls, opened with the app's intent. */
    static <T extends Activity> T follow(Class<T> cls) {
        Intent intent = started();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
    }

    static Intent started() {
        TestSupport.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String text(Activity a, int id) {
        TextView v = a.findViewById(id);
        return v.getText().toString();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        TestSupport.waitUntil(() -> true);
    }

    /** Waits until the text view shows something. */
    static String await(Activity a, int id) {
        TestSupport.waitUntil(() -> text(a, id).length() > 0);
        return text(a, id);
    }

    /** A view inside row i of a list. */
    static View row(RecyclerView rv, int i, int id) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(i).itemView.findViewById(id);
    }

    /** The items of the list with this id, once it has some. */
    static int items(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        TestSupport.waitUntil(() -> ((BaseQuickAdapter) rv.getAdapter()).getData().size() > 0);
        return ((BaseQuickAdapter) rv.getAdapter()).getData().size();
    }

    static String clip() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip() == null ? "" : cm.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
