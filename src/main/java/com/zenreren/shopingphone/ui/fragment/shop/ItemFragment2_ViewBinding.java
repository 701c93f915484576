/*
 * Looks up the RecyclerView with id rec inside the given root and assigns it to ItemFragment2's
 * rec field, failing at once if it is absent or of another type. unbind clears that field and the
 * fragment reference, and a repeated unbind throws IllegalStateException.
 */
package com.zenreren.shopingphone.ui.fragment.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class ItemFragment2_ViewBinding implements Unbinder {
    private ItemFragment2 target;

    @UiThread
    public ItemFragment2_ViewBinding(ItemFragment2 target, View source) {
        this.target = target;

        target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemFragment2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rec = null;
    }
}
