/*
 * Looks up the goods-detail screen's views by resource id and stores them in the activity's
 * fields. It also attaches debounced click handlers to three of those views, and each handler
 * forwards to the activity's onViewClicked. The constructor does all lookups at once, and unbind
 * reverses that work by clearing the activity's fields and removing the three listeners. The
 * binding keeps the activity and the clickable views in its own fields so unbind can reach them.
 * Because unbind clears target, each binding can be unbound only once.
 */
package com.zenreren.shopingphone.ui.activity.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class GoodsDtailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled. unbind sets it to null, and that null is how a second
     * unbind is detected.
     */
    private GoodsDtailActivity target;

    /**
     * Kept apart from the activity field so unbind can still remove the listener after it has
     * already nulled the activity's fields.
     */
    private View rlGdDetailView;

    private View rlNowBuyView;

    private View alBackView;

    /**
     * Searches the window's decor view, so the views can only be found once the activity's content
     * view has been set. A missing id makes the required lookup throw.
     */
    @UiThread
    public GoodsDtailActivity_ViewBinding(GoodsDtailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsDtailActivity_ViewBinding(final GoodsDtailActivity target, View source) {
        this.target = target;

        target.ivGdIcon = Utils.findRequiredViewAsType(source, R.id.iv_gd_icon, "field 'ivGdIcon'", ImageView.class);
        target.ivGdBack = Utils.findRequiredViewAsType(source, R.id.iv_gd_back, "field 'ivGdBack'", ImageView.class);
        target.tvGdTite = Utils.findRequiredViewAsType(source, R.id.tv_gd_tite, "field 'tvGdTite'", TextView.class);
        target.alGdShare = Utils.findRequiredViewAsType(source, R.id.al_gd_share, "field 'alGdShare'", LinearLayout.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.tvGdPrice = Utils.findRequiredViewAsType(source, R.id.tv_gd_price, "field 'tvGdPrice'", TextView.class);
        target.tvGdDiscount = Utils.findRequiredViewAsType(source, R.id.tv_gd_discount, "field 'tvGdDiscount'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvGdXl = Utils.findRequiredViewAsType(source, R.id.tv_gd_xl, "field 'tvGdXl'", TextView.class);
        // The view is fetched once, then stored both in the activity field and in rlGdDetailView
        // before it gets a listener. The description string is what the thrown exception names if
        // the id is absent or has the wrong type.
        View view = Utils.findRequiredView(source, R.id.rl_gd_detail, "field 'rlGdDetail' and method 'onViewClicked'");
        target.rlGdDetail = Utils.castView(view, R.id.rl_gd_detail, "field 'rlGdDetail'", LinearLayout.class);
        rlGdDetailView = view;
        // All three handlers pass the clicked view to the same onViewClicked, so the activity has
        // to tell them apart by the view, for example by its id, R.id.rl_now_buy versus
        // R.id.al_back. The debouncing base class drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_now_buy, "field 'rlNowBuy' and method 'onViewClicked'");
        target.rlNowBuy = Utils.castView(view, R.id.rl_now_buy, "field 'rlNowBuy'", RelativeLayout.class);
        rlNowBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Reuses the local view variable. The earlier views are already saved in their own fields,
        // so overwriting it loses nothing.
        view = Utils.findRequiredView(source, R.id.al_back, "field 'al_back' and method 'onViewClicked'");
        target.al_back = Utils.castView(view, R.id.al_back, "field 'al_back'", RelativeLayout.class);
        alBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GoodsDtailActivity target = this.target;
        // A second call finds target null and fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields keeps the activity from holding on to views after unbind.
        target.ivGdIcon = null;
        target.ivGdBack = null;
        target.tvGdTite = null;
        target.alGdShare = null;
        target.price = null;
        target.tvGdPrice = null;
        target.tvGdDiscount = null;
        target.tvContent = null;
        target.tvGdXl = null;
        target.rlGdDetail = null;
        target.rlNowBuy = null;
        target.al_back = null;
        target.toolbar = null;

        // The anonymous listeners capture target, so removing them drops the views' reference to
        // the activity.
        rlGdDetailView.setOnClickListener(null);
        rlGdDetailView = null;
        rlNowBuyView.setOnClickListener(null);
        rlNowBuyView = null;
        alBackView.setOnClickListener(null);
        alBackView = null;
    }
}
