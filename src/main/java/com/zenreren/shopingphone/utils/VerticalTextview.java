/*
 * Runs a self-rescheduling main-thread message loop that advances a counter over a stored list of
 * strings and hands each string to TextSwitcher's setText, which swaps the two child TextViews
 * made by makeView. setTextList replaces the list and resets the counter. startAutoScroll and
 * stopAutoScroll add and remove the pending message. The style fields feed both new children and
 * the restyling of existing ones.
 */
package com.zenreren.shopingphone.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;

/**
 * Ticker: shows the lines of a list one at a time, sliding up to the next after a still time.
 * A tap reports the index of the line on show.
 */
public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private static final int FLAG_START_AUTO_SCROLL = 0;

    private float mTextSize = 16;
    private int mPadding = 5;
    private int textColor = Color.BLACK;
    private long stillTime = 3000;
    private OnItemClickListener itemClickListener;
    /**
     * -1 means nothing has been shown yet. The value only grows, and the list index is taken
     * modulo the list size.
     */
    private int currentId = -1;
    private ArrayList<String> textList = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == FLAG_START_AUTO_SCROLL) {
                // With an empty list the loop keeps ticking without changing the text, so a list
                // set later appears without a restart.
                if (textList.size() > 0) {
                    currentId++;
                    setText(textList.get(currentId % textList.size()));
                }
                sendEmptyMessageDelayed(FLAG_START_AUTO_SCROLL, stillTime);
            }
        }
    };

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setFactory calls makeView for the switcher's two children, so they take the style values
        // in force at this point.
        setFactory(this);
    }

    public void setText(float textSize, int padding, int textColor) {
        mTextSize = textSize;
        mPadding = padding;
        this.textColor = textColor;
        // Restyles the children that already exist; without this, a style change made after
        // construction would not reach them.
        for (int i = 0; i < getChildCount(); i++) {
            style((TextView) getChildAt(i));
        }
    }

    public void setAnimTime(long animDuration) {
        // The offsets are in pixels: the new line enters from 100 px below, and the old one leaves
        // 100 px upward.
        TranslateAnimation in = new TranslateAnimation(0, 0, 100, 0);
        in.setDuration(animDuration);
        TranslateAnimation out = new TranslateAnimation(0, 0, 0, -100);
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setTextStillTime(long time) {
        stillTime = time;
    }

    public void setTextList(ArrayList<String> titles) {
        textList.clear();
        textList.addAll(titles);
        // The next tick shows index 0. The running loop is not restarted, so the old text stays on
        // screen until then.
        currentId = -1;
    }

    public void startAutoScroll() {
        // Removing the pending message first keeps a second start from running two loops, and
        // sendEmptyMessage shows the first line at once.
        handler.removeMessages(FLAG_START_AUTO_SCROLL);
        handler.sendEmptyMessage(FLAG_START_AUTO_SCROLL);
    }

    public void stopAutoScroll() {
        handler.removeMessages(FLAG_START_AUTO_SCROLL);
    }

    @Override
    public View makeView() {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER_VERTICAL);
        t.setMaxLines(1);
        style(t);
        t.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored before any line is shown; for example, currentId 4 with three
                // lines reports index 1.
                if (itemClickListener != null && textList.size() > 0 && currentId != -1) {
                    itemClickListener.onItemClick(currentId % textList.size());
                }
            }
        });
        return t;
    }

    private void style(TextView t) {
        t.setPadding(mPadding, 0, mPadding, 0);
        t.setTextColor(textColor);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
