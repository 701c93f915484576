/*
 * Binds CardidTransferActivity's views into its fields, including its toolbar, app bar,
 * RecyclerView and pull-to-refresh frame. Clicks on the back area and on tv_shuaxin go to the
 * activity's onViewClicked. Both clickable views are remembered so that unbind can remove their
 * listeners along with clearing the fields, and unbind can run only once.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CardidTransferActivity_ViewBinding implements Unbinder {
  private CardidTransferActivity target;

  private View alBackView;
  private View tvShuaxinView;

  @UiThread
  public CardidTransferActivity_ViewBinding(CardidTransferActivity target) {
    // The decor view is the window root, so the content layout must already be set before this
    // call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardidTransferActivity_ViewBinding(final CardidTransferActivity target, View source) {
    this.target = target;

    View view;
    // Plain required lookups: these views get a field but no listener.
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.ivKefu = Utils.findRequiredViewAsType(source, R.id.iv_kefu, "field 'ivKefu'", ImageView.class);
    // The lookup text names both the field and the method, so a missing al_back says which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.al_back, "field 'alBack' and method 'onViewClicked'");
    target.alBack = Utils.castView(view, R.id.al_back, "field 'alBack'", RelativeLayout.class);
    alBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // The debouncing listener ignores a click that comes right after another, so onViewClicked
      // is not run twice by a double tap.
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.rvMyOrder = Utils.findRequiredViewAsType(source, R.id.rv_my_order, "field 'rvMyOrder'", RecyclerView.class);
    // The frame must be a PtrClassicFrameLayout under this id, or the typed lookup throws.
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.fragment_rotate_header_with_text_view_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shuaxin, "field 'tv_shuaxin' and method 'onViewClicked'");
    target.tv_shuaxin = Utils.castView(view, R.id.tv_shuaxin, "field 'tv_shuaxin'", TextView.class);
    tvShuaxinView = view;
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
    CardidTransferActivity target = this.target;
    // Nulling target before the fields makes a second unbind fail here rather than dereference the
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tou = null;
    target.ivKefu = null;
    target.alBack = null;
    target.toolbar = null;
    target.appBar = null;
    target.rvMyOrder = null;
    target.mPtrFrame = null;
    target.tv_shuaxin = null;

    // Removing the listeners drops the anonymous objects that still hold the activity.
    alBackView.setOnClickListener(null);
    alBackView = null;
    tvShuaxinView.setOnClickListener(null);
    tvShuaxinView = null;
  }
}
