/*
 * Binds ShopersFragment's view fields to the views of an inflated layout, using the same ids and
 * the same two click targets as the shop fragment's binding. The constructor resolves and casts
 * each required view into the fragment and gives the order and search views debounced listeners
 * that call onViewClicked. unbind, allowed once, nulls those fields and removes both listeners, so
 * no view keeps a path back to the fragment.
 */
package com.zenreren.shopingphone.ui.fragment.shop.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ShopersFragment_ViewBinding implements Unbinder {
    /**
     * Non-null exactly while the binding is active. unbind uses a null value to reject a repeated
     * call.
     */
    private ShopersFragment target;
    
    /**
     * Stored so unbind can detach the listener set on the al_shoppping_order view.
     */
    private View view2131296327;
    /**
     * Stored so unbind can detach the listener set on the rl_search_shopping view.
     */
    private View view2131297233;
    
    /**
     * The anonymous listeners capture target, hence final. Each required lookup throws when its id
     * is absent or its type is wrong, so an incomplete layout is reported at bind time with the
     * quoted field name.
     */
    @UiThread
    public ShopersFragment_ViewBinding(final ShopersFragment target, View source) {
        this.target = target;
        
        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source,
                R.id.toolbarer, "field 'mToolbar'", Toolbar.class);
        target.rv_shop = Utils.findRequiredViewAsType(source,
                R.id.rv_shop, "field 'rv_shop'", RecyclerView.class);
        target.mPtrFrame = Utils.findRequiredViewAsType(source,
                R.id.fragment_rotate_header_with_text_view_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
        target.ic_loading = Utils.findRequiredViewAsType(source,
                R.id.ic_loading, "field 'ic_loading'", LinearLayout.class);
        target.ll_itembar = Utils.findRequiredViewAsType(source,
                R.id.ll_itembar, "field 'll_itembar'", LinearLayout.class);
        target.ll_taobao = Utils.findRequiredViewAsType(source,
                R.id.ll_taobao, "field 'll_taobao'", LinearLayout.class);
        target.ll_tianmao = Utils.findRequiredViewAsType(source,
                R.id.ll_tianmao, "field 'll_tianmao'", LinearLayout.class);
        target.ll_pindd = Utils.findRequiredViewAsType(source,
                R.id.ll_pindd, "field 'll_pindd'", LinearLayout.class);
        target.ll_jingdonf = Utils.findRequiredViewAsType(source,
                R.id.ll_jingdonf, "field 'll_jingdonf'", LinearLayout.class);
        target.tv_taobao = Utils.findRequiredViewAsType(source,
                R.id.tv_taobao, "field 'tv_taobao'", TextView.class);
        target.tv_tianmao = Utils.findRequiredViewAsType(source,
                R.id.tv_tianmao, "field 'tv_tianmao'", TextView.class);
        target.tv_pindd = Utils.findRequiredViewAsType(source,
                R.id.tv_pindd, "field 'tv_pindd'", TextView.class);
        target.tv_jingdong = Utils.findRequiredViewAsType(source,
                R.id.tv_jingdong, "field 'tv_jingdong'", TextView.class);
        // Fetched as a plain View first, because the same object is cast into the field, kept for
        // unbind and given a listener.
        view = Utils.findRequiredView(source,
                R.id.al_shoppping_order, "field 'al_shoppping_order' and method 'onViewClicked'");
        target.al_shoppping_order = Utils.castView(view,
                R.id.al_shoppping_order, "field 'al_shoppping_order'", LinearLayout.class);
        view2131296327 = view;
        // Debounced so a burst of taps does not trigger onViewClicked repeatedly. The clicked View
        // is passed on, so the fragment can branch on which of the two views was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source,
                R.id.rl_search_shopping, "field 'rl_search_shopping' and method 'onViewClicked'");
        target.rl_search_shopping = Utils.castView(view,
                R.id.rl_search_shopping, "field 'rl_search_shopping'", LinearLayout.class);
        view2131297233 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }
    
    @Override
    @CallSuper
    public void unbind() {
        ShopersFragment target = this.target;
        // Reached on any unbind after the first, since target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its fragment reference before clearing the fragment's fields.
        this.target = null;
        
        // Releasing the view references lets the destroyed view hierarchy be collected while the
        // fragment remains.
        target.mToolbar = null;
        target.rv_shop = null;
        target.mPtrFrame = null;
        target.ic_loading = null;
        target.ll_itembar = null;
        target.ll_taobao = null;
        target.ll_tianmao = null;
        target.ll_pindd = null;
        target.ll_jingdonf = null;
        target.tv_taobao = null;
        target.tv_tianmao = null;
        target.tv_pindd = null;
        target.tv_jingdong = null;
        target.al_shoppping_order = null;
        target.rl_search_shopping = null;
        
        // The listeners capture the fragment, so they are removed to keep the views from calling
        // back into it after unbinding.
        view2131296327.setOnClickListener(null);
        view2131296327 = null;
        view2131297233.setOnClickListener(null);
        view2131297233 = null;
    }
}
