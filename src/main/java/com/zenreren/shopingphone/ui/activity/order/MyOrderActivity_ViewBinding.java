/*
 * Binds the views of a MyOrderActivity to its fields and clears them again, implementing
 * ButterKnife's Unbinder. The constructor looks up each view by resource id in the given source
 * view and assigns it to the matching field of the target, cast to the expected widget type.
 * unbind later sets those same fields to null. The two methods must be called in that order, once
 * each, because unbind works only while a target is held.
 */
package com.zenreren.shopingphone.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MyOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It stays set until unbind, and a null value afterwards
   * marks the bindings as cleared.
   */
  private MyOrderActivity target;

  /**
   * Must run on the UI thread. Every lookup is required, so ButterKnife throws an
   * IllegalStateException naming the quoted field if an id is missing from source or the view
   * there is not of the requested class.
   */
  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    target.rvMyOrder = Utils.findRequiredViewAsType(source, R.id.rv_my_order, "field 'rvMyOrder'", RecyclerView.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.fragment_rotate_header_with_text_view_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.ll_taobao = Utils.findRequiredViewAsType(source, R.id.ll_taobao, "field 'll_taobao'", LinearLayout.class);
    target.ll_tianmao = Utils.findRequiredViewAsType(source, R.id.ll_tianmao, "field 'll_tianmao'", LinearLayout.class);
    target.ll_pindd = Utils.findRequiredViewAsType(source, R.id.ll_pindd, "field 'll_pindd'", LinearLayout.class);
    target.tv_taobao = Utils.findRequiredViewAsType(source, R.id.tv_taobao, "field 'tv_taobao'", TextView.class);
    target.tv_tianmao = Utils.findRequiredViewAsType(source, R.id.tv_tianmao, "field 'tv_tianmao'", TextView.class);
    target.tv_pindd = Utils.findRequiredViewAsType(source, R.id.tv_pindd, "field 'tv_pindd'", TextView.class);
    // tv_kong is looked up as a LinearLayout, not a TextView, so the view with this id has to be a
    // LinearLayout for the cast to succeed.
    target.tv_kong = Utils.findRequiredViewAsType(source, R.id.tv_kong, "field 'tv_kong'", LinearLayout.class);
    target.ll_jingdonf = Utils.findRequiredViewAsType(source, R.id.ll_jingdonf, "field 'll_jingdonf'", LinearLayout.class);
    target.ll_all_dingdan = Utils.findRequiredViewAsType(source, R.id.ll_all_dingdan, "field 'll_all_dingdan'", LinearLayout.class);
    target.ll_daizhifu = Utils.findRequiredViewAsType(source, R.id.ll_daizhifu, "field 'll_daizhifu'", LinearLayout.class);
    target.ll_daifahuo = Utils.findRequiredViewAsType(source, R.id.ll_daifahuo, "field 'll_daifahuo'", LinearLayout.class);
    target.ll_daishouhuo = Utils.findRequiredViewAsType(source, R.id.ll_daishouhuo, "field 'll_daishouhuo'", LinearLayout.class);
    target.ll_wancheng = Utils.findRequiredViewAsType(source, R.id.ll_wancheng, "field 'll_wancheng'", LinearLayout.class);
    target.tv_all_quanbu = Utils.findRequiredViewAsType(source, R.id.tv_all_quanbu, "field 'tv_all_quanbu'", TextView.class);
    target.tv_daizhifu = Utils.findRequiredViewAsType(source, R.id.tv_daizhifu, "field 'tv_daizhifu'", TextView.class);
    target.tv_daifahuo = Utils.findRequiredViewAsType(source, R.id.tv_daifahuo, "field 'tv_daifahuo'", TextView.class);
    target.tv_daishouhuo = Utils.findRequiredViewAsType(source, R.id.tv_daishouhuo, "field 'tv_daishouhuo'", TextView.class);
    target.tv_wancheng = Utils.findRequiredViewAsType(source, R.id.tv_wancheng, "field 'tv_wancheng'", TextView.class);
    target.tv_zhifu = Utils.findRequiredViewAsType(source, R.id.tv_zhifu, "field 'tv_zhifu'", TextView.class);
    target.tv_fahuo = Utils.findRequiredViewAsType(source, R.id.tv_fahuo, "field 'tv_fahuo'", TextView.class);
    target.tv_shouhuo = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo, "field 'tv_shouhuo'", TextView.class);
  }

  /**
   * Subclasses that override this must call super so the fields bound here are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // A second call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the resets below, which work on the local copy.
    this.target = null;

    // Each bound field is reset to null so the activity no longer holds on to the detached views.
    target.rvMyOrder = null;
    target.mPtrFrame = null;
    target.ll_taobao = null;
    target.ll_tianmao = null;
    target.ll_pindd = null;
    target.tv_taobao = null;
    target.tv_tianmao = null;
    target.tv_pindd = null;
    target.tv_kong = null;
    target.ll_jingdonf = null;
    target.ll_all_dingdan = null;
    target.ll_daizhifu = null;
    target.ll_daifahuo = null;
    target.ll_daishouhuo = null;
    target.ll_wancheng = null;
    target.tv_all_quanbu = null;
    target.tv_daizhifu = null;
    target.tv_daifahuo = null;
    target.tv_daishouhuo = null;
    target.tv_wancheng = null;
    target.tv_zhifu = null;
    target.tv_fahuo = null;
    target.tv_shouhuo = null;
  }
}
