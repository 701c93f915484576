/*
 * Binds JiFenBindActivity's views and click handlers for ButterKnife. The constructor looks up
 * each annotated id in the source view, assigns it to the target's field, and routes al_back and
 * btn_bind clicks through DebouncingOnClickListener to onViewClicked. unbind reverses this by
 * clearing the fields and listeners. The two stored view references exist so the listeners can
 * still be removed after the fields are nulled.
 */
package com.zenreren.shopingphone.ui.activity.recharge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class JiFenBindActivity_ViewBinding implements Unbinder {
  private JiFenBindActivity target;

  private View alBackView;
  private View btnBindView;

  @UiThread
  public JiFenBindActivity_ViewBinding(JiFenBindActivity target) {
    // With no source given, lookups start at the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiFenBindActivity_ViewBinding(final JiFenBindActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if the id is absent or the view is
    // of another type.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Views that carry a click handler are found, then cast, and kept in a field so unbind can
    // remove their listener.
    view = Utils.findRequiredView(source, R.id.al_back, "field 'alBack' and method 'onViewClicked'");
    target.alBack = Utils.castView(view, R.id.al_back, "field 'alBack'", RelativeLayout.class);
    alBackView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // which limits repeated bind requests from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editJfZfb = Utils.findRequiredViewAsType(source, R.id.edit_jf_zfb, "field 'editJfZfb'", EditText.class);
    target.edit_name_zfb = Utils.findRequiredViewAsType(source, R.id.edit_name_zfb, "field 'edit_name_zfb'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onViewClicked'");
    target.btnBind = Utils.castView(view, R.id.btn_bind, "field 'btnBind'", Button.class);
    btnBindView = view;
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
    JiFenBindActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tou = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.alBack = null;
    target.editJfZfb = null;
    target.edit_name_zfb = null;
    target.btnBind = null;

    alBackView.setOnClickListener(null);
    alBackView = null;
    btnBindView.setOnClickListener(null);
    btnBindView = null;
  }
}
