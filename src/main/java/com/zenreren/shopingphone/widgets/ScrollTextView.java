/*
 * Turns on single line, marquee ellipsis and an endless repeat count (-1), so the text keeps
 * scrolling round.
 */
package com.zenreren.shopingphone.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * One-line notice text that scrolls sideways (marquee) without needing focus.
 */
public class ScrollTextView extends AppCompatTextView {

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    /**
     * A marquee only runs on a focused view, so always answering true keeps it scrolling without
     * real focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
