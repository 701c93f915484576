/*
 * Looks up VipShopFragment's rv_shop in a given root view and assigns it, then sets it back to
 * null on unbind.
 */
package com.zenreren.shopingphone.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class VipShopFragment_ViewBinding implements Unbinder {
  private VipShopFragment target;

  @UiThread
  public VipShopFragment_ViewBinding(VipShopFragment target, View source) {
    this.target = target;

    target.rv_shop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rv_shop'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipShopFragment target = this.target;
    // Only one unbind is allowed; after it, target is null and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_shop = null;
  }
}
