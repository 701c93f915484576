/*
 * Fills the view fields of a MyShopesFragment from an inflated root by resource id and clears them
 * again in unbind. The root must hold every listed id with its declared type. The lookups run top
 * to bottom, and the first failure throws, leaving earlier fields set. unbind may run once: it
 * drops the fragment reference, then nulls each field assigned in the constructor, and a second
 * call throws. A field added or removed must be changed in both methods.
 */
package com.zenreren.shopingphone.ui.fragment.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.zenreren.shopingphone.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyShopesFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and read by unbind as the only sign that the binding is still active.
   */
  private MyShopesFragment target;

  /**
   * Each lookup below resolves against this root only, so the views must already be inflated into
   * it.
   */
  @UiThread
  public MyShopesFragment_ViewBinding(MyShopesFragment target, View source) {
    this.target = target;

    // The view at dial_banner must be a Banner from the com.youth.banner library; any other view
    // type makes the lookup throw.
    target.dial_banner = Utils.findRequiredViewAsType(source, R.id.dial_banner, "field 'dial_banner'", Banner.class);
    // rv_shops and rv_shoping are two separate RecyclerView ids. Each is looked up on its own, and
    // neither can stand in for the other.
    target.rv_shops = Utils.findRequiredViewAsType(source, R.id.rv_shops, "field 'rv_shops'", RecyclerView.class);
    target.rv_shoping = Utils.findRequiredViewAsType(source, R.id.rv_shoping, "field 'rv_shoping'", RecyclerView.class);
    // Must be a CircleImageView from the de.hdodenhof library. This differs from the
    // XCRoundRectImageView bound under the same id name in MyNewFragment's binding, because each
    // binding checks only its own source root.
    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    // The type check is a cast, so an ImageView field also accepts any ImageView subclass placed
    // in the layout.
    target.iv_huangguan = Utils.findRequiredViewAsType(source, R.id.iv_huangguan, "field 'iv_huangguan'", ImageView.class);
    target.iv_huiyuan = Utils.findRequiredViewAsType(source, R.id.iv_huiyuan, "field 'iv_huiyuan'", ImageView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_huiyuantian = Utils.findRequiredViewAsType(source, R.id.tv_huiyuantian, "field 'tv_huiyuantian'", TextView.class);
    target.tv_yapqingma = Utils.findRequiredViewAsType(source, R.id.tv_yapqingma, "field 'tv_yapqingma'", TextView.class);
    target.ll_zhangddan = Utils.findRequiredViewAsType(source, R.id.ll_zhangddan, "field 'll_zhangddan'", LinearLayout.class);
    target.ll_quabumingxi = Utils.findRequiredViewAsType(source, R.id.ll_quabumingxi, "field 'll_quabumingxi'", LinearLayout.class);
    target.iv_feisi = Utils.findRequiredViewAsType(source, R.id.iv_feisi, "field 'iv_feisi'", ImageView.class);
    // rl_ fields must be RelativeLayouts. The fragment's declared field type must accept
    // RelativeLayout for this assignment to compile, so a layout change to another container needs
    // both changed together.
    target.rl_feisi = Utils.findRequiredViewAsType(source, R.id.rl_feisi, "field 'rl_feisi'", RelativeLayout.class);
    target.iv_gouwutu = Utils.findRequiredViewAsType(source, R.id.iv_gouwutu, "field 'iv_gouwutu'", ImageView.class);
    target.rl_gouwu = Utils.findRequiredViewAsType(source, R.id.rl_gouwu, "field 'rl_gouwu'", RelativeLayout.class);
    target.ll_gouwuinfo = Utils.findRequiredViewAsType(source, R.id.ll_gouwuinfo, "field 'll_gouwuinfo'", LinearLayout.class);
    target.ll_fensiinfo = Utils.findRequiredViewAsType(source, R.id.ll_fensiinfo, "field 'll_fensiinfo'", LinearLayout.class);
    // Three numbered sets follow, ll_feisi1 to 3, each a LinearLayout with two TextViews. Every id
    // is required whatever the view's visibility, because lookup by id ignores visibility.
    target.ll_feisi1 = Utils.findRequiredViewAsType(source, R.id.ll_feisi1, "field 'll_feisi1'", LinearLayout.class);
    target.tv_feisi_1 = Utils.findRequiredViewAsType(source, R.id.tv_feisi_1, "field 'tv_feisi_1'", TextView.class);
    target.tv_feisitime_1 = Utils.findRequiredViewAsType(source, R.id.tv_feisitime_1, "field 'tv_feisitime_1'", TextView.class);
    target.ll_feisi2 = Utils.findRequiredViewAsType(source, R.id.ll_feisi2, "field 'll_feisi2'", LinearLayout.class);
    target.tv_feisi_2 = Utils.findRequiredViewAsType(source, R.id.tv_feisi_2, "field 'tv_feisi_2'", TextView.class);
    target.tv_feisitime_2 = Utils.findRequiredViewAsType(source, R.id.tv_feisitime_2, "field 'tv_feisitime_2'", TextView.class);
    target.ll_feisi3 = Utils.findRequiredViewAsType(source, R.id.ll_feisi3, "field 'll_feisi3'", LinearLayout.class);
    target.tv_feisi_3 = Utils.findRequiredViewAsType(source, R.id.tv_feisi_3, "field 'tv_feisi_3'", TextView.class);
    target.tv_feisitime_3 = Utils.findRequiredViewAsType(source, R.id.tv_feisitime_3, "field 'tv_feisitime_3'", TextView.class);
    target.ll_gouwu_see = Utils.findRequiredViewAsType(source, R.id.ll_gouwu_see, "field 'll_gouwu_see'", LinearLayout.class);
    target.ll_yaoqing = Utils.findRequiredViewAsType(source, R.id.ll_yaoqing, "field 'll_yaoqing'", LinearLayout.class);
    // Another three numbered sets, ll_goumai1 to 3, each a LinearLayout followed by title, info
    // and time TextViews, all required.
    target.ll_goumai1 = Utils.findRequiredViewAsType(source, R.id.ll_goumai1, "field 'll_goumai1'", LinearLayout.class);
    target.tv_gouwu_title1 = Utils.findRequiredViewAsType(source, R.id.tv_gouwu_title1, "field 'tv_gouwu_title1'", TextView.class);
    target.tv_gouwu_info1 = Utils.findRequiredViewAsType(source, R.id.tv_gouwu_info1, "field 'tv_gouwu_info1'", TextView.class);
    target.tv_gouwu_time1 = Utils.findRequiredViewAsType(source, R.id.tv_gouwu_time1, "field 'tv_gouwu_time1'", TextView.class);
    target.ll_goumai2 = Utils.findRequiredViewAsType(source, R.id.ll_goumai2, "field 'll_goumai2'", LinearLayout.class);
    target.tv_gouwu_title2 = Utils.findRequiredViewAsType(source, R.id.tv_gouwu_title2, "field 'tv_gouwu_title2'", TextView.class);
    target.tv_gouwu_info2 = Utils.findRequiredViewAsType(source, R.id.tv_gouwu_info2, "field 'tv_gouwu_info2'", TextView.class);
    target.tv_gouwu_time2 = Utils.findRequiredViewAsType(source, R.id.tv_gouwu_time2, "field 'tv_gouwu_time2'", TextView.class);
    target.ll_goumai3 = Utils.findRequiredViewAsType(source, R.id.ll_goumai3, "field 'll_goumai3'", LinearLayout.class);
    target.tv_gouwu_title3 = Utils.findRequiredViewAsType(source, R.id.tv_gouwu_title3, "field 'tv_gouwu_title3'", TextView.class);
    target.tv_gouwu_info3 = Utils.findRequiredViewAsType(source, R.id.tv_gouwu_info3, "field 'tv_gouwu_info3'", TextView.class);
    target.tv_gouwu_time3 = Utils.findRequiredViewAsType(source, R.id.tv_gouwu_time3, "field 'tv_gouwu_time3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShopesFragment target = this.target;
    // Guards against a second call, since the target is null once this method has run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops only the fragment's references. Fragment code that reads these fields
    // afterwards sees null until a new binding sets them again.
    target.dial_banner = null;
    target.rv_shops = null;
    target.rv_shoping = null;
    target.civ_head = null;
    target.tv_username = null;
    target.iv_huangguan = null;
    target.iv_huiyuan = null;
    target.tv_money = null;
    target.tv_huiyuantian = null;
    target.tv_yapqingma = null;
    target.ll_zhangddan = null;
    target.ll_quabumingxi = null;
    target.iv_feisi = null;
    target.rl_feisi = null;
    target.iv_gouwutu = null;
    target.rl_gouwu = null;
    target.ll_gouwuinfo = null;
    target.ll_fensiinfo = null;
    target.ll_feisi1 = null;
    target.tv_feisi_1 = null;
    target.tv_feisitime_1 = null;
    target.ll_feisi2 = null;
    target.tv_feisi_2 = null;
    target.tv_feisitime_2 = null;
    target.ll_feisi3 = null;
    target.tv_feisi_3 = null;
    target.tv_feisitime_3 = null;
    target.ll_gouwu_see = null;
    target.ll_yaoqing = null;
    target.ll_goumai1 = null;
    target.tv_gouwu_title1 = null;
    target.tv_gouwu_info1 = null;
    target.tv_gouwu_time1 = null;
    target.ll_goumai2 = null;
    target.tv_gouwu_title2 = null;
    target.tv_gouwu_info2 = null;
    target.tv_gouwu_time2 = null;
    target.ll_goumai3 = null;
    target.tv_gouwu_title3 = null;
    target.tv_gouwu_info3 = null;
    target.tv_gouwu_time3 = null;
  }
}
