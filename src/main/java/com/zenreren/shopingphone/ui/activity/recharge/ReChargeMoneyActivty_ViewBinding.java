/*
 * Binds ReChargeMoneyActivty's views for ButterKnife. The constructor finds each id in the source
 * view and stores it in the target's field. Clicks on al_back, frag_recharge and btn_shop_ok go
 * through DebouncingOnClickListener to the single onViewClicked, which tells them apart by view
 * id. unbind clears every field and removes the three listeners, after which this binding cannot
 * be used again.
 */
package com.zenreren.shopingphone.ui.activity.recharge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class ReChargeMoneyActivty_ViewBinding implements Unbinder {
  private ReChargeMoneyActivty target;

  private View alBackView;
  private View fragRechargeView;
  private View btnShopOkView;

  @UiThread
  public ReChargeMoneyActivty_ViewBinding(ReChargeMoneyActivty target) {
    // Lookups start at the window's decor view, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReChargeMoneyActivty_ViewBinding(final ReChargeMoneyActivty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.al_back, "field 'alBack' and method 'onViewClicked'");
    target.alBack = Utils.castView(view, R.id.al_back, "field 'alBack'", RelativeLayout.class);
    alBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMobiles = Utils.findRequiredViewAsType(source, R.id.et_mobiles, "field 'etMobiles'", EditText.class);
    target.etCardpwd = Utils.findRequiredViewAsType(source, R.id.et_cardpwd, "field 'etCardpwd'", EditText.class);
    // The field etCardid is bound to the id et_cardnum; the names differ, so renaming either one
    // means updating this lookup and its message.
    target.etCardid = Utils.findRequiredViewAsType(source, R.id.et_cardnum, "field 'etCardid'", EditText.class);
    // Each clickable view is kept in its own field so unbind can still reach it after the target's
    // fields are cleared.
    view = Utils.findRequiredView(source, R.id.frag_recharge, "field 'fragRecharge' and method 'onViewClicked'");
    target.fragRecharge = Utils.castView(view, R.id.frag_recharge, "field 'fragRecharge'", Button.class);
    fragRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_shopnumber = Utils.findRequiredViewAsType(source, R.id.et_shopnumber, "field 'et_shopnumber'", EditText.class);
    target.et_shopcardid = Utils.findRequiredViewAsType(source, R.id.et_shopcardid, "field 'et_shopcardid'", EditText.class);
    target.et_shoppaw = Utils.findRequiredViewAsType(source, R.id.et_shoppaw, "field 'et_shoppaw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_shop_ok, "field 'btn_shop_ok' and method 'onViewClicked'");
    target.btn_shop_ok = Utils.castView(view, R.id.btn_shop_ok, "field 'btn_shop_ok'", Button.class);
    btnShopOkView = view;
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
    ReChargeMoneyActivty target = this.target;
    // Throws on a second call; target is nulled first, so a repeated unbind stops here before
    // touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once unbinding is done.
    target.alBack = null;
    target.etMobiles = null;
    target.etCardpwd = null;
    target.etCardid = null;
    target.fragRecharge = null;
    target.et_shopnumber = null;
    target.et_shopcardid = null;
    target.et_shoppaw = null;
    target.btn_shop_ok = null;

    // Each anonymous listener holds the target, so removing them lets the activity be released;
    // the stored views are what make this possible.
    alBackView.setOnClickListener(null);
    alBackView = null;
    fragRechargeView.setOnClickListener(null);
    fragRechargeView = null;
    btnShopOkView.setOnClickListener(null);
    btnShopOkView = null;
  }
}
