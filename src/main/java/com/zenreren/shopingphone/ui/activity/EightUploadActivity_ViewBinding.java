/*
 * Binds EightUploadActivity's views into its fields, routes three controls' clicks to its single
 * onViewClicked(View), and reverses both in unbind. For each clickable view, one lookup serves
 * both the field assignment and the listener, and that view is also kept here so unbind can detach
 * it. The clicked view is passed through, so the activity tells the back control, the upload
 * button and the confirm button apart by the view it receives.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class EightUploadActivity_ViewBinding implements Unbinder {
  private EightUploadActivity target;

  /**
   * Each of these three holds a view whose listener must be detached in unbind. Plain view fields
   * need no copy here.
   */
  private View alBackView;

  private View btnShangchuanView;

  private View btnQuedingView;

  /**
   * Uses the decor view as the search root, so call it after the layout is set.
   */
  @UiThread
  public EightUploadActivity_ViewBinding(EightUploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EightUploadActivity_ViewBinding(final EightUploadActivity target, View source) {
    this.target = target;

    View view;
    // The field order_back is bound to the al_back id. The quoted text only describes the field
    // and method in the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.al_back, "field 'order_back' and method 'onViewClicked'");
    // castView checks that the found view is a RelativeLayout and throws, naming the field, if it
    // is not.
    target.order_back = Utils.castView(view, R.id.al_back, "field 'order_back'", RelativeLayout.class);
    alBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // btn_photo is bound to the btn_shangchuan id, so the field name and the id differ here and in
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_shangchuan, "field 'btn_photo' and method 'onViewClicked'");
    target.btn_photo = Utils.castView(view, R.id.btn_shangchuan, "field 'btn_photo'", Button.class);
    btnShangchuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_queding, "field 'btn_queding' and method 'onViewClicked'");
    target.btn_queding = Utils.castView(view, R.id.btn_queding, "field 'btn_queding'", Button.class);
    btnQuedingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are not clickable are found and cast in one call. A missing id or a wrong class
    // throws.
    target.et_wenzititle = Utils.findRequiredViewAsType(source, R.id.et_wenzititle, "field 'et_wenzititle'", EditText.class);
    target.et_urlterset = Utils.findRequiredViewAsType(source, R.id.et_urlterset, "field 'et_urlterset'", EditText.class);
    target.iv_wancheng = Utils.findRequiredViewAsType(source, R.id.iv_wancheng, "field 'iv_wancheng'", ImageView.class);
    target.rvMyOrder = Utils.findRequiredViewAsType(source, R.id.rv_my_order, "field 'rvMyOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EightUploadActivity target = this.target;
    // Throws on a second unbind rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_back = null;
    target.tou = null;
    target.btn_photo = null;
    target.btn_queding = null;
    target.et_wenzititle = null;
    target.et_urlterset = null;
    target.iv_wancheng = null;
    target.rvMyOrder = null;

    // Listeners are removed after the activity's fields are nulled. Each removal releases the
    // anonymous listener's reference to the activity.
    alBackView.setOnClickListener(null);
    alBackView = null;
    btnShangchuanView.setOnClickListener(null);
    btnShangchuanView = null;
    btnQuedingView.setOnClickListener(null);
    btnQuedingView = null;
  }
}
