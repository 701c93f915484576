/*
 * Binds a SogoRechargeActivity to its layout views. The constructor finds each required view by
 * id, casts it and stores it on the activity. It wires al_back, tv_shuaxin and tv_exit to the
 * activity's onViewClicked through debounced listeners. unbind undoes all of this once and rejects
 * a repeated call.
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

public class SogoRechargeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null and checks for null to refuse a second call.
   */
  private SogoRechargeActivity target;

  private View viewAlBack;

  /**
   * Holding the clicked views separately lets unbind detach listeners even though the activity's
   * matching fields are nulled first.
   */
  private View viewTvShuaxin;

  private View viewTvExit;

  /**
   * Convenience form that takes the decor view as the search root; the layout has to be in place
   * already.
   */
  @UiThread
  public SogoRechargeActivity_ViewBinding(SogoRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SogoRechargeActivity_ViewBinding(final SogoRechargeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the id to exist with the named type, otherwise binding fails with an
    // exception quoting the field.
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.ivKefu = Utils.findRequiredViewAsType(source, R.id.iv_kefu, "field 'ivKefu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.al_back, "field 'alBack' and method 'onViewClicked'");
    target.alBack = Utils.castView(view, R.id.al_back, "field 'alBack'", RelativeLayout.class);
    viewAlBack = view;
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
    // tv_shuaxin is found once as a plain View, then cast for the field and kept for listener
    // removal.
    view = Utils.findRequiredView(source, R.id.tv_shuaxin, "field 'tv_shuaxin' and method 'onViewClicked'");
    target.tv_shuaxin = Utils.castView(view, R.id.tv_shuaxin, "field 'tv_shuaxin'", TextView.class);
    viewTvShuaxin = view;
    // Debounced, so a burst of taps on tv_shuaxin reaches onViewClicked only once.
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
    // Last view bound; unlike the other three listener views, it and the plain lookups above get
    // no click handling here.
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SogoRechargeActivity target = this.target;
    // Guards against double unbinding by checking the field nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removes the activity's references to all eleven bound views.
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

    // Detaches the three click listeners and clears the saved views in pairs.
    viewAlBack.setOnClickListener(null);
    viewAlBack = null;
    viewTvShuaxin.setOnClickListener(null);
    viewTvShuaxin = null;
    viewTvExit.setOnClickListener(null);
    viewTvExit = null;
  }
}
