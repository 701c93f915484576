package com.zenreren.shopingphone.ui.activity.recharge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

/**
 * ButterKnife binding for JiFenActivity: the constructor finds each view by id under a root view,
 * stores it in the target's fields, and routes four clickable ids into target.onViewClicked;
 * unbind reverses all of it. Each lookup throws when its id is missing or the view has another
 * type, and the quoted description names the field in that error. It must be built after the
 * activity's content view is set, and unbind may run only once.
 */
public class JiFenActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; clearing it is also what marks the bindings as released.
   */
  private JiFenActivity target;

  /**
   * The four clickable views are kept here apart from the target's fields, so unbind can still
   * detach their listeners after nulling those fields.
   */
  private View alBackView;
  private View btn_txsView;
  private View tvGoBindView;
  private View tvRightView;

  @UiThread
  public JiFenActivity_ViewBinding(JiFenActivity target) {
    // The window's decor view is the root of the whole view tree, so any id in the content layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiFenActivity_ViewBinding(final JiFenActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A view that is both a field and a click source is looked up untyped first, so the same
    // reference can be cast for the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // ButterKnife's debouncing listener drops a click that follows another too closely, then
    // passes the tapped view to onViewClicked, which tells the four sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_back, "field 'alBack' and method 'onViewClicked'");
    target.alBack = Utils.castView(view, R.id.al_back, "field 'alBack'", RelativeLayout.class);
    alBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views carry no click handler; they are only assigned to fields.
    target.alJiFen = Utils.findRequiredViewAsType(source, R.id.al_ji_fen, "field 'alJiFen'", LinearLayout.class);
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.ll_zhifubao = Utils.findRequiredViewAsType(source, R.id.ll_zhifubao, "field 'll_zhifubao'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_txs, "field 'btn_txs' and method 'onViewClicked'");
    target.btn_txs = Utils.castView(view, R.id.btn_txs, "field 'btn_txs'", Button.class);
    btn_txsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_bind, "field 'tvGoBind' and method 'onViewClicked'");
    target.tvGoBind = Utils.castView(view, R.id.tv_go_bind, "field 'tvGoBind'", TextView.class);
    tvGoBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJfBlances = Utils.findRequiredViewAsType(source, R.id.tv_jf_blances, "field 'tvJfBlances'", TextView.class);
    target.tv_yinlian = Utils.findRequiredViewAsType(source, R.id.tv_yinlian, "field 'tv_yinlian'", TextView.class);
    target.iv_zhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'iv_zhifubao'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiFenActivity target = this.target;
    // A second unbind fails here, because the first call set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the check above.
    this.target = null;

    // Nulling every field drops the activity's references to views of a hierarchy that is being
    // released.
    target.imgBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.alBack = null;
    target.alJiFen = null;
    target.tou = null;
    target.ll_back = null;
    target.ll_zhifubao = null;
    target.btn_txs = null;
    target.tvGoBind = null;
    target.tvJfBlances = null;
    target.tv_yinlian = null;
    target.iv_zhifubao = null;
    target.iv_back = null;

    // Detaching each listener removes the view's hold on the anonymous listener, which captures
    // the target.
    alBackView.setOnClickListener(null);
    alBackView = null;
    btn_txsView.setOnClickListener(null);
    btn_txsView = null;
    tvGoBindView.setOnClickListener(null);
    tvGoBindView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
