/*
 * Binds the RecyclerView at R.id.rv_shop in the given root to ShopHomeFragment's rv_shop field,
 * throwing at construction if it is missing or not a RecyclerView. unbind nulls that field and the
 * fragment reference, and calling unbind a second time throws IllegalStateException.
 */
package com.zenreren.shopingphone.ui.fragment.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class ShopHomeFragment_ViewBinding implements Unbinder {
    private ShopHomeFragment target;

    @UiThread
    public ShopHomeFragment_ViewBinding(ShopHomeFragment target, View source) {
        this.target = target;

        target.rv_shop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rv_shop'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopHomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_shop = null;
    }
}
