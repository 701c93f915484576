package com.chad.library.adapter.base.animation;

import android.animation.Animator;
import android.view.View;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseAnimation: the animators run on an item
 * view when it is attached.
 */
public interface BaseAnimation {
    Animator[] getAnimators(View view);
}
