/*
 * Connects the four views that VipMingxiActivity marks with @BindView to their layout ids, and
 * clears them again. The one-argument constructor searches the activity's decor view.
 * findRequiredViewAsType throws, naming the field, if an id is missing or holds a view of another
 * type. unbind nulls the same fields and refuses a second call.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class VipMingxiActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which also uses its null value as the sign that bindings were already
     * cleared.
     */
    private VipMingxiActivity target;

    @UiThread
    public VipMingxiActivity_ViewBinding(VipMingxiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipMingxiActivity_ViewBinding(VipMingxiActivity target, View source) {
        this.target = target;

        target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
        target.rv_shop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rv_shop'", RecyclerView.class);
        target.al_back = Utils.findRequiredViewAsType(source, R.id.al_back, "field 'al_back'", RelativeLayout.class);
        target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.fragment_rotate_header_with_text_view_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VipMingxiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tou = null;
        target.rv_shop = null;
        target.al_back = null;
        target.mPtrFrame = null;
    }
}
