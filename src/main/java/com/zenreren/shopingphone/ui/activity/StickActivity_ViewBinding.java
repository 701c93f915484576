/*
 * Binds the three views of StickActivity's layout to its fields, looking them up in the window's
 * decor view unless another root view is given, and unbind sets those fields back to null.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class StickActivity_ViewBinding implements Unbinder {
  private StickActivity target;

  @UiThread
  public StickActivity_ViewBinding(StickActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StickActivity_ViewBinding(StickActivity target, View source) {
    this.target = target;

    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.rv_shops = Utils.findRequiredViewAsType(source, R.id.rv_shops, "field 'rv_shops'", RecyclerView.class);
    target.rv_shoping = Utils.findRequiredViewAsType(source, R.id.rv_shoping, "field 'rv_shoping'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StickActivity target = this.target;
    // unbind may run only once: the first call clears target, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tou = null;
    target.rv_shops = null;
    target.rv_shoping = null;
  }
}
