package com.zenreren.shopingphone.ui.activity.recharge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.widgets.XCRoundRectImageView;

/**
 * ButterKnife binding for JiFenInfoActivity: it fills the header, avatar, name and phone fields
 * from a root view and sends clicks on the back row and the unbind button to target.onViewClicked;
 * unbind clears fields and listeners. Each required lookup throws if its id is absent or the view
 * has another type. Only two views get listeners, so only they are kept in their own fields for
 * release.
 */
public class JiFenInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null to mark the release.
   */
  private JiFenInfoActivity target;

  private View alBackView;
  private View btnJcBindView;

  @UiThread
  public JiFenInfoActivity_ViewBinding(JiFenInfoActivity target) {
    // Uses the window's decor view as root, so ids anywhere in the content layout resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiFenInfoActivity_ViewBinding(final JiFenInfoActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Fetched untyped, then cast, so one reference serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.al_back, "field 'alBack' and method 'onViewClicked'");
    target.alBack = Utils.castView(view, R.id.al_back, "field 'alBack'", RelativeLayout.class);
    alBackView = view;
    // The debouncing listener ignores a tap that comes too soon after the previous one, then
    // forwards the view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast checks that the view is the app's XCRoundRectImageView, not a plain ImageView.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", XCRoundRectImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_jc_bind, "field 'btnJcBind' and method 'onViewClicked'");
    target.btnJcBind = Utils.castView(view, R.id.btn_jc_bind, "field 'btnJcBind'", Button.class);
    btnJcBindView = view;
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
    JiFenInfoActivity target = this.target;
    // Rejects a second unbind, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tou = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.alBack = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvPhone = null;
    target.btnJcBind = null;

    // Listeners are removed through the saved views, because the target's fields were just set to
    // null.
    alBackView.setOnClickListener(null);
    alBackView = null;
    btnJcBindView.setOnClickListener(null);
    btnJcBindView = null;
  }
}
