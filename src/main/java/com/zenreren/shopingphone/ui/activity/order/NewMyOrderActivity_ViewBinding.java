/*
 * Connects NewMyOrderActivity's view fields to views in its layout by id and clears them again on
 * unbind. The constructor checks each view's class before assigning it, so a missing id or a wrong
 * view type fails while binding rather than at first use. unbind nulls every field and drops the
 * target, so calling it a second time throws.
 */
package com.zenreren.shopingphone.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class NewMyOrderActivity_ViewBinding implements Unbinder {
  private NewMyOrderActivity target;

  @UiThread
  public NewMyOrderActivity_ViewBinding(NewMyOrderActivity target) {
    // Uses the window's root decor view as the lookup source, so this form must run after the
    // activity's layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMyOrderActivity_ViewBinding(NewMyOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when the id is absent or
    // the view is not of the stated class.
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.al_back = Utils.findRequiredViewAsType(source, R.id.al_back, "field 'al_back'", RelativeLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.ll_taoke = Utils.findRequiredViewAsType(source, R.id.ll_taoke, "field 'll_taoke'", LinearLayout.class);
    // The field and id names are spelled as they appear in the layout and the activity; renaming
    // one side requires matching the other here.
    target.ll_sahngcehng = Utils.findRequiredViewAsType(source, R.id.ll_sahngcehng, "field 'll_sahngcehng'", LinearLayout.class);
    target.tv_dingdan = Utils.findRequiredViewAsType(source, R.id.tv_dingdan, "field 'tv_dingdan'", TextView.class);
    target.tv_shangcheng = Utils.findRequiredViewAsType(source, R.id.tv_shangcheng, "field 'tv_shangcheng'", TextView.class);
    target.tv_taoke = Utils.findRequiredViewAsType(source, R.id.tv_taoke, "field 'tv_taoke'", TextView.class);
    target.iv_yincangtishi = Utils.findRequiredViewAsType(source, R.id.iv_yincangtishi, "field 'iv_yincangtishi'", ImageView.class);
    target.ll_tishikaung = Utils.findRequiredViewAsType(source, R.id.ll_tishikaung, "field 'll_tishikaung'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMyOrderActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference to the activity first, then clears each field in turn.
    this.target = null;

    target.tou = null;
    target.al_back = null;
    target.flContainer = null;
    target.ll_taoke = null;
    target.ll_sahngcehng = null;
    target.tv_dingdan = null;
    target.tv_shangcheng = null;
    target.tv_taoke = null;
    target.iv_yincangtishi = null;
    target.ll_tishikaung = null;
  }
}
