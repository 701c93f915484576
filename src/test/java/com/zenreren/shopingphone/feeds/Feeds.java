package com.zenreren.shopingphone.feeds;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenreren.shopingphone.TestSupport;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Works the rows of a feed tab (opened with TestSupport.tabList) as a user would. */
final class Feeds {

    private Feeds() {
    }

    /** Clicks a view of the first row and lets the replies arrive. */
    static void click(RecyclerView list, int id) {
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(id).performClick();
        TestSupport.waitUntil(() -> true);
    }

    /** Scrolls to the end until the footer says there is nothing more; returns the rows loaded. */
    static int scrollToEnd(RecyclerView list) {
        TestSupport.waitUntil(() -> {
            int last = list.getAdapter().getItemCount() - 1;
            list.scrollToPosition(last);
            View footer = list.getLayoutManager().findViewByPosition(last);
            return footer instanceof android.widget.TextView
                    && "没有更多数据".equals(((android.widget.TextView) footer).getText().toString());
        });
        return list.getAdapter().getItemCount() - 1;
    }

    /**
     * Asks for the next page with the network down: the footer must offer a retry, and a tap on it
     * asks for that same page again. Returns the rows loaded to the end.
     */
    static int failNextPage(RecyclerView list) {
        TestSupport.failNextPage(list);
        return scrollToEnd(list);
    }

    /** Binds the first row's view to the item at position, as scrolling reuses it; returns its picture grid. */
    @SuppressWarnings("unchecked")
    static RecyclerView rebindFirstRow(RecyclerView list, int position) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter()).onBindViewHolder(row, position);
        return row.itemView.findViewById(com.zenreren.shopingphone.R.id.rv_shop);
    }

    static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    static Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
