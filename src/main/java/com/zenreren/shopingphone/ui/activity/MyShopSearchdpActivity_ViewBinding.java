/*
 * Binds the activity's @BindView fields: the constructor looks up each view id under a root view
 * and assigns it to the matching field, and unbind later sets those fields back to null. Butter
 * Knife's findRequiredViewAsType throws if an id is missing or has the wrong type, and the quoted
 * field name is used in that error. One binder serves one activity and can be unbound only once.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.view.webview.TinyWebView;
import com.youth.banner.Banner;

public class MyShopSearchdpActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which also marks the binding as cleared.
   */
  private MyShopSearchdpActivity target;

  @UiThread
  public MyShopSearchdpActivity_ViewBinding(MyShopSearchdpActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShopSearchdpActivity_ViewBinding(MyShopSearchdpActivity target, View source) {
    this.target = target;

    // The field name and the view id can differ; for example al_back is bound to R.id.rl_finers.
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.al_back = Utils.findRequiredViewAsType(source, R.id.rl_finers, "field 'al_back'", RelativeLayout.class);
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.banner_shopping_mall, "field 'mBannerView'", Banner.class);
    target.tv_gd_price = Utils.findRequiredViewAsType(source, R.id.tv_gd_price, "field 'tv_gd_price'", TextView.class);
    target.tv_gd_name = Utils.findRequiredViewAsType(source, R.id.tv_gd_name, "field 'tv_gd_name'", TextView.class);
    target.tv_gd_tite = Utils.findRequiredViewAsType(source, R.id.tv_gd_tite, "field 'tv_gd_tite'", TextView.class);
    target.tv_guige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tv_guige'", TextView.class);
    target.tv_dizhi = Utils.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'tv_dizhi'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.rl_gd_detail = Utils.findRequiredViewAsType(source, R.id.rl_gd_detail, "field 'rl_gd_detail'", LinearLayout.class);
    target.ll_qq = Utils.findRequiredViewAsType(source, R.id.ll_qq, "field 'll_qq'", LinearLayout.class);
    target.tv_duihuan = Utils.findRequiredViewAsType(source, R.id.tv_duihuan, "field 'tv_duihuan'", ImageView.class);
    target.tv_xiaoliamg = Utils.findRequiredViewAsType(source, R.id.tv_xiaoliamg, "field 'tv_xiaoliamg'", TextView.class);
    target.tv_kucun = Utils.findRequiredViewAsType(source, R.id.tv_kucun, "field 'tv_kucun'", TextView.class);
    target.tv_zengsong = Utils.findRequiredViewAsType(source, R.id.tv_zengsong, "field 'tv_zengsong'", TextView.class);
    target.tv_huiyuantime = Utils.findRequiredViewAsType(source, R.id.tv_huiyuantime, "field 'tv_huiyuantime'", TextView.class);
    target.ll_gouwuche = Utils.findRequiredViewAsType(source, R.id.ll_gouwuche, "field 'll_gouwuche'", ImageView.class);
    target.wv_xiangqing = Utils.findRequiredViewAsType(source, R.id.wv_xiangqing, "field 'wv_xiangqing'", TinyWebView.class);
    target.ll_dainpu = Utils.findRequiredViewAsType(source, R.id.ll_dainpu, "field 'll_dainpu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShopSearchdpActivity target = this.target;
    // A second unbind call throws instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so the binder no longer refers to the activity.
    this.target = null;

    // Nulling each field releases the view references the activity holds.
    target.tou = null;
    target.al_back = null;
    target.mBannerView = null;
    target.tv_gd_price = null;
    target.tv_gd_name = null;
    target.tv_gd_tite = null;
    target.tv_guige = null;
    target.tv_dizhi = null;
    target.tv_number = null;
    target.rl_gd_detail = null;
    target.ll_qq = null;
    target.tv_duihuan = null;
    target.tv_xiaoliamg = null;
    target.tv_kucun = null;
    target.tv_zengsong = null;
    target.tv_huiyuantime = null;
    target.ll_gouwuche = null;
    target.wv_xiangqing = null;
    target.ll_dainpu = null;
  }
}
