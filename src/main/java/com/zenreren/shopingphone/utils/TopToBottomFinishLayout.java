/*
 * Splits a downward drag between two touch callbacks that share the down point and a dragging
 * flag. onInterceptTouchEvent watches events on their way to the children. Once it sees a
 * qualifying downward move, it returns true so the rest of the gesture goes to onTouchEvent, which
 * moves the frame and decides what happens on release. canScrollUp searches the children under the
 * finger so that a list that can still scroll keeps its own drags.
 */
package com.zenreren.shopingphone.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A frame that closes its screen when dragged down: a downward drag that starts where the content
 * cannot scroll up moves the frame with the finger; let go past a quarter of its height it calls
 * the OnFinishListener, otherwise it springs back.
 */
public class TopToBottomFinishLayout extends FrameLayout {

    /**
     * The distance in pixels a finger must move before it counts as a drag, taken from the system
     * configuration.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;
    private OnFinishListener onFinishListener;

    public TopToBottomFinishLayout(Context context) {
        this(context, null);
    }

    public TopToBottomFinishLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopToBottomFinishLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the frame moves itself with
                // setTranslationY, and view-relative positions would shift as it moves.
                downX = ev.getRawX();
                downY = ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - downY;
                // Example: with a slop of 8, a down at y 100 and a move to y 112 with x off by 5,
                // dy is 12, above 8 and above 5, so the drag starts unless a child under the
                // finger can still scroll up.
                if (dy > touchSlop && dy > Math.abs(ev.getRawX() - downX)
                        && !canScrollUp(this, (int) ev.getRawX(), (int) ev.getRawY())) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        // Returning true takes the gesture from the children, which then receive ACTION_CANCEL,
        // and later events go to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Measured from the original down point, so the frame jumps by the slop distance
                // when the drag starts; max stops it from rising above its place.
                setTranslationY(Math.max(0, ev.getRawY() - downY));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Example: a height of 800 needs the finger to end more than 200 px below the down
                // point. Without a listener the frame springs back even past that point.
                if (ev.getRawY() - downY > getHeight() / 4f && onFinishListener != null) {
                    onFinishListener.onFinish();
                } else {
                    setTranslationY(0);
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Whether a visible view under the touch point (screen coordinates) can still scroll up.
     */
    private boolean canScrollUp(View view, int x, int y) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // The screen location includes any translation, so these bounds match the raw touch point.
        if (x < location[0] || x >= location[0] + view.getWidth() || y < location[1] || y >= location[1] + view.getHeight()) {
            return false;
        }
        // The frame itself is skipped so only children count; -1 asks whether the view can scroll
        // toward its top.
        if (view != this && view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScrollUp(group.getChildAt(i), x, y)) {
                    return true;
                }
            }
        }
        return false;
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
