/*
 * Connects the views of an inflated root to the view fields of a MyNewFragment and later cuts that
 * connection. The constructor finds each view by its resource id inside the given root and stores
 * it in the matching fragment field. unbind sets the same fields back to null and forgets the
 * fragment. The order of use is fixed: construct with an inflated root, then call unbind once,
 * because a second call throws. Each field filled in the constructor is cleared in unbind, so a
 * field added to one list needs its matching line in the other.
 */
package com.zenreren.shopingphone.ui.fragment.my.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.widgets.XCRoundRectImageView;

public class MyNewFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private MyNewFragment target;

  /**
   * The root must already contain every id below. The lookups run in order, and the first missing
   * or mistyped view throws, leaving the fields before it already set.
   */
  @UiThread
  public MyNewFragment_ViewBinding(MyNewFragment target, View source) {
    this.target = target;

    // The quoted text only names the field in the exception message. The class argument decides
    // which view type the layout must have at that id.
    target.tv_tixian = Utils.findRequiredViewAsType(source, R.id.tv_tixian, "field 'tv_tixian'", TextView.class);
    // Cast to LinearLayout despite the tv_ prefix, so the view at R.id.tv_shouyimingxi must be a
    // LinearLayout or binding fails.
    target.tv_shouyimingxi = Utils.findRequiredViewAsType(source, R.id.tv_shouyimingxi, "field 'tv_shouyimingxi'", LinearLayout.class);
    target.tv_my_account = Utils.findRequiredViewAsType(source, R.id.tv_my_account, "field 'tv_my_account'", TextView.class);
    target.tv_namees = Utils.findRequiredViewAsType(source, R.id.tv_namees, "field 'tv_namees'", TextView.class);
    target.tv_card_data = Utils.findRequiredViewAsType(source, R.id.tv_card_data, "field 'tv_card_data'", TextView.class);
    target.tv_card_money = Utils.findRequiredViewAsType(source, R.id.tv_card_money, "field 'tv_card_money'", TextView.class);
    target.tv_coppey = Utils.findRequiredViewAsType(source, R.id.tv_coppey, "field 'tv_coppey'", TextView.class);
    target.ll_huiyuanes = Utils.findRequiredViewAsType(source, R.id.ll_huiyuanes, "field 'll_huiyuanes'", LinearLayout.class);
    target.tv_zuori = Utils.findRequiredViewAsType(source, R.id.tv_zuori, "field 'tv_zuori'", TextView.class);
    target.tv_today = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tv_today'", TextView.class);
    target.tv_beny_money = Utils.findRequiredViewAsType(source, R.id.tv_beny_money, "field 'tv_beny_money'", TextView.class);
    target.tv_shangyue = Utils.findRequiredViewAsType(source, R.id.tv_shangyue, "field 'tv_shangyue'", TextView.class);
    target.tv_shouyi = Utils.findRequiredViewAsType(source, R.id.tv_shouyi, "field 'tv_shouyi'", TextView.class);
    target.llMyKefu = Utils.findRequiredViewAsType(source, R.id.ll_my_kefu, "field 'llMyKefu'", LinearLayout.class);
    // ll_my_kef is a separate id from ll_my_kefu on the line above, and both must be present in
    // the layout.
    target.llMyKef = Utils.findRequiredViewAsType(source, R.id.ll_my_kef, "field 'llMyKef'", LinearLayout.class);
    target.llMyOrder = Utils.findRequiredViewAsType(source, R.id.ll_my_order, "field 'llMyOrder'", LinearLayout.class);
    target.llMyDiscount = Utils.findRequiredViewAsType(source, R.id.ll_my_discount, "field 'llMyDiscount'", LinearLayout.class);
    target.llMyMoney = Utils.findRequiredViewAsType(source, R.id.ll_my_money, "field 'llMyMoney'", LinearLayout.class);
    target.llMyDiscounts = Utils.findRequiredViewAsType(source, R.id.ll_my_discounts, "field 'llMyDiscounts'", LinearLayout.class);
    target.llHuiyuan = Utils.findRequiredViewAsType(source, R.id.ll_huiyuan, "field 'llHuiyuan'", LinearLayout.class);
    target.llXinshou = Utils.findRequiredViewAsType(source, R.id.ll_xinshou, "field 'llXinshou'", LinearLayout.class);
    target.llShoucang = Utils.findRequiredViewAsType(source, R.id.ll_shoucang, "field 'llShoucang'", LinearLayout.class);
    target.llLiulan = Utils.findRequiredViewAsType(source, R.id.ll_liulan, "field 'llLiulan'", LinearLayout.class);
    target.llAbout = Utils.findRequiredViewAsType(source, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    target.llShezhi = Utils.findRequiredViewAsType(source, R.id.ll_shezhi, "field 'llShezhi'", LinearLayout.class);
    target.ll_shouhuo = Utils.findRequiredViewAsType(source, R.id.ll_shouhuo, "field 'll_shouhuo'", LinearLayout.class);
    // Typed as XCRoundRectImageView, so the layout must declare that widget at R.id.civ_head.
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", XCRoundRectImageView.class);
    target.ll_my_wenti = Utils.findRequiredViewAsType(source, R.id.ll_my_wenti, "field 'll_my_wenti'", LinearLayout.class);
    target.ll_my_fankui = Utils.findRequiredViewAsType(source, R.id.ll_my_fankui, "field 'll_my_fankui'", LinearLayout.class);
    target.ll_team_dingan = Utils.findRequiredViewAsType(source, R.id.ll_team_dingan, "field 'll_team_dingan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNewFragment target = this.target;
    // A second call finds the target already null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fragment's references are dropped; the views stay in their hierarchy, and later
    // reads of these fields in the fragment get null.
    target.tv_tixian = null;
    target.tv_shouyimingxi = null;
    target.tv_my_account = null;
    target.tv_namees = null;
    target.tv_card_data = null;
    target.tv_card_money = null;
    target.tv_coppey = null;
    target.ll_huiyuanes = null;
    target.tv_zuori = null;
    target.tv_today = null;
    target.tv_beny_money = null;
    target.tv_shangyue = null;
    target.tv_shouyi = null;
    target.llMyKefu = null;
    target.llMyKef = null;
    target.llMyOrder = null;
    target.llMyDiscount = null;
    target.llMyMoney = null;
    target.llMyDiscounts = null;
    target.llHuiyuan = null;
    target.llXinshou = null;
    target.llShoucang = null;
    target.llLiulan = null;
    target.llAbout = null;
    target.llShezhi = null;
    target.ll_shouhuo = null;
    target.civHead = null;
    target.ll_my_wenti = null;
    target.ll_my_fankui = null;
    target.ll_team_dingan = null;
  }
}
