/*
 * Connects a NewUserManageActivity to the views of its layout. The constructor looks up each
 * required view by id under a root view, casts it to the field's type, stores it on the activity,
 * and gives three views click listeners that forward to the activity's onViewClicked. unbind
 * reverses this by clearing the activity's fields and detaching those listeners. It may run only
 * once per binding.
 */
package com.zenreren.shopingphone.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class NewUserManageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  private NewUserManageActivity target;

  /**
   * These three views carry listeners and are kept here so unbind can still reach them after the
   * activity's fields are cleared.
   */
  private View viewAlBack;

  private View viewTvShuaxin;

  private View viewTvExit;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view has to be set
   * before this runs.
   */
  @UiThread
  public NewUserManageActivity_ViewBinding(NewUserManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewUserManageActivity_ViewBinding(final NewUserManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view
    // has another type, so a layout mismatch fails at bind time.
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.ivKefu = Utils.findRequiredViewAsType(source, R.id.iv_kefu, "field 'ivKefu'", ImageView.class);
    // A click target is found first and cast second, so the same View object can be stored, kept
    // in viewAlBack and given a listener.
    view = Utils.findRequiredView(source, R.id.al_back, "field 'alBack' and method 'onViewClicked'");
    target.alBack = Utils.castView(view, R.id.al_back, "field 'alBack'", RelativeLayout.class);
    viewAlBack = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick. All three views
    // call the same onViewClicked, which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.rvMyOrder = Utils.findRequiredViewAsType(source, R.id.rv_my_order, "field 'rvMyOrder'", RecyclerView.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.fragment_rotate_header_with_text_view_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shuaxin, "field 'tv_shuaxin' and method 'onViewClicked'");
    target.tv_shuaxin = Utils.castView(view, R.id.tv_shuaxin, "field 'tv_shuaxin'", TextView.class);
    viewTvShuaxin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_search_shopping = Utils.findRequiredViewAsType(source, R.id.rl_search_shopping, "field 'rl_search_shopping'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tv_exit' and method 'onViewClicked'");
    target.tv_exit = Utils.castView(view, R.id.tv_exit, "field 'tv_exit'", TextView.class);
    viewTvExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", EditText.class);
    // tv_numbers and tv_shuju are bound here but not in the Sogo bindings, so the layout behind
    // this activity needs both ids.
    target.tv_numbers = Utils.findRequiredViewAsType(source, R.id.tv_numbers, "field 'tv_numbers'", TextView.class);
    target.tv_shuju = Utils.findRequiredViewAsType(source, R.id.tv_shuju, "field 'tv_shuju'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserManageActivity target = this.target;
    // Throws instead of returning quietly, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the constructor stored on the activity.
    target.tou = null;
    target.ivKefu = null;
    target.alBack = null;
    target.toolbar = null;
    target.appBar = null;
    target.rvMyOrder = null;
    target.mPtrFrame = null;
    target.tv_shuaxin = null;
    target.rl_search_shopping = null;
    target.tv_exit = null;
    target.edit_search = null;
    target.tv_numbers = null;
    target.tv_shuju = null;

    // Listeners are removed through the saved views because the activity's own fields were nulled
    // just above.
    viewAlBack.setOnClickListener(null);
    viewAlBack = null;
    viewTvShuaxin.setOnClickListener(null);
    viewTvShuaxin = null;
    viewTvExit.setOnClickListener(null);
    viewTvExit = null;
  }
}
