/*
 * Attaches HuiYuanActivity's text button and back image to the views with the matching ids, and
 * detaches them again. Each lookup throws straight away if the view is missing or not of the
 * declared type. unbind nulls both fields and the target, so a second call throws.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class HuiYuanActivity_ViewBinding implements Unbinder {
  private HuiYuanActivity target;

  @UiThread
  public HuiYuanActivity_ViewBinding(HuiYuanActivity target) {
    // The decor view is the root searched, so it must already contain the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuiYuanActivity_ViewBinding(HuiYuanActivity target, View source) {
    this.target = target;

    target.tv_button = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tv_button'", TextView.class);
    target.order_back = Utils.findRequiredViewAsType(source, R.id.order_back, "field 'order_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuiYuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_button = null;
    target.order_back = null;
  }
}
