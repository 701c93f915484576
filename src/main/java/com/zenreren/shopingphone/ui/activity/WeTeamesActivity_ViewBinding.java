/*
 * Connects the three view fields of WeTeamesActivity to views in its layout and clears them again
 * on unbind; the binding holds the activity until unbind releases it.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class WeTeamesActivity_ViewBinding implements Unbinder {
  private WeTeamesActivity target;

  @UiThread
  public WeTeamesActivity_ViewBinding(WeTeamesActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeTeamesActivity_ViewBinding(WeTeamesActivity target, View source) {
    this.target = target;

    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.al_back = Utils.findRequiredViewAsType(source, R.id.al_back, "field 'al_back'", RelativeLayout.class);
    target.privates = Utils.findRequiredViewAsType(source, R.id.privates, "field 'privates'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeTeamesActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tou = null;
    target.al_back = null;
    target.privates = null;
  }
}
