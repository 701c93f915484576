/*
 * Butter Knife view binding for WeShareActivity. The constructor looks up seventeen required
 * views, including the tv_kouling text, in a source view and assigns them to the activity's
 * fields. unbind nulls those fields and releases the activity. The views must be bound before the
 * fields are read, and unbind may run only once.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

/**
 * Keeps the target activity between binding and unbind.
 */
public class WeShareActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, which marks the binding as spent.
   */
  private WeShareActivity target;

  @UiThread
  public WeShareActivity_ViewBinding(WeShareActivity target) {
    // Uses the window's decor view as the source, so ids are searched across the entire activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeShareActivity_ViewBinding(WeShareActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is missing or
    // the view has a different class, so a layout that lacks any of these ids fails at bind time.
    target.order_back = Utils.findRequiredViewAsType(source, R.id.order_back, "field 'order_back'", ImageView.class);
    // tou is expected to be an ImageView in the layout.
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.tv_yuguzhuan = Utils.findRequiredViewAsType(source, R.id.tv_yuguzhuan, "field 'tv_yuguzhuan'", TextView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.tv_titls = Utils.findRequiredViewAsType(source, R.id.tv_titls, "field 'tv_titls'", TextView.class);
    target.iv_beijingtu = Utils.findRequiredViewAsType(source, R.id.iv_beijingtu, "field 'iv_beijingtu'", ImageView.class);
    target.iv_erwenma = Utils.findRequiredViewAsType(source, R.id.iv_erwenma, "field 'iv_erwenma'", ImageView.class);
    target.iv_fuzhiwenan = Utils.findRequiredViewAsType(source, R.id.iv_fuzhiwenan, "field 'iv_fuzhiwenan'", ImageView.class);
    target.iv_fenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'iv_fenxiang'", ImageView.class);
    target.ll_fenxiangtu = Utils.findRequiredViewAsType(source, R.id.ll_fenxiangtu, "field 'll_fenxiangtu'", LinearLayout.class);
    target.tv_yuanjiaes = Utils.findRequiredViewAsType(source, R.id.tv_yuanjiaes, "field 'tv_yuanjiaes'", TextView.class);
    target.tv_quanhoujia = Utils.findRequiredViewAsType(source, R.id.tv_quanhoujia, "field 'tv_quanhoujia'", TextView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.tv_zaifan = Utils.findRequiredViewAsType(source, R.id.tv_zaifan, "field 'tv_zaifan'", TextView.class);
    target.tv_lingquan = Utils.findRequiredViewAsType(source, R.id.tv_lingquan, "field 'tv_lingquan'", TextView.class);
    target.tv_yuanjia = Utils.findRequiredViewAsType(source, R.id.tv_yuanjia, "field 'tv_yuanjia'", TextView.class);
    // tv_kouling is bound here only; the JD share binding has no such field.
    target.tv_kouling = Utils.findRequiredViewAsType(source, R.id.tv_kouling, "field 'tv_kouling'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeShareActivity target = this.target;
    // A repeated unbind throws here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so the activity is released from this
    // object.
    this.target = null;

    // Every bound field is set to null, so stale views from the destroyed layout are not kept
    // alive.
    target.order_back = null;
    target.tou = null;
    target.tv_yuguzhuan = null;
    target.tv_titles = null;
    target.tv_titls = null;
    target.iv_beijingtu = null;
    target.iv_erwenma = null;
    target.iv_fuzhiwenan = null;
    target.iv_fenxiang = null;
    target.ll_fenxiangtu = null;
    target.tv_yuanjiaes = null;
    target.tv_quanhoujia = null;
    target.tv_goods_price = null;
    target.tv_zaifan = null;
    target.tv_lingquan = null;
    target.tv_yuanjia = null;
    target.tv_kouling = null;
  }
}
