/*
 * Binds the views of a partner screen into a PartnerShipActivity. These include image and text
 * views, three linear layouts, a button, a title bar and a pull-to-refresh frame. Five views get
 * debounced click listeners: alPartnerRecord, btnGoTixian, alPartnerDetail, alBack and tvRight.
 * Each listener calls the activity's onViewClicked with the tapped view. Each required lookup
 * throws if its id is missing or has the wrong type, so construction either binds every field or
 * fails. The five listener views are also held in fields of this class so unbind can detach them.
 * unbind works once per instance.
 */
package com.zenreren.shopingphone.ui.activity.partner;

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

import de.hdodenhof.circleimageview.CircleImageView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class PartnerShipActivity_ViewBinding implements Unbinder {
  /**
   * Set to null once unbind runs; a null value here means the bindings are already cleared.
   */
  private PartnerShipActivity target;

  /**
   * One of five fields that hold click-bound views only so that unbind can later remove their
   * listeners.
   */
  private View view2131296323;

  private View view2131296407;

  private View view2131296322;

  private View view2131296310;

  private View view2131297640;

  @UiThread
  public PartnerShipActivity_ViewBinding(PartnerShipActivity target) {
    // Resolves every id under the window's decor view, so it must run after the content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnerShipActivity_ViewBinding(final PartnerShipActivity target, View source) {
    this.target = target;

    View view;
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // Cast to CircleImageView from a third-party library, so the layout must declare that class
    // for this id or the type check fails.
    target.ivPartnerIcon = Utils.findRequiredViewAsType(source, R.id.iv_partner_icon, "field 'ivPartnerIcon'", CircleImageView.class);
    target.tvPartnerUser = Utils.findRequiredViewAsType(source, R.id.tv_partner_user, "field 'tvPartnerUser'", TextView.class);
    target.tvPartnerAccount = Utils.findRequiredViewAsType(source, R.id.tv_partner_account, "field 'tvPartnerAccount'", TextView.class);
    target.linAccount = Utils.findRequiredViewAsType(source, R.id.lin_account, "field 'linAccount'", LinearLayout.class);
    target.ivPartnerPic = Utils.findRequiredViewAsType(source, R.id.iv_partner_pic, "field 'ivPartnerPic'", ImageView.class);
    target.tvPartnerIncome = Utils.findRequiredViewAsType(source, R.id.tv_partner_income, "field 'tvPartnerIncome'", TextView.class);
    target.tvPartnerLn = Utils.findRequiredViewAsType(source, R.id.tv_partner_ln, "field 'tvPartnerLn'", TextView.class);
    // The same id is used for both the lookup and the cast. The description string names the field
    // and the method, so a failure message points at both.
    view = Utils.findRequiredView(source, R.id.al_partner_record, "field 'alPartnerRecord' and method 'onViewClicked'");
    target.alPartnerRecord = Utils.castView(view, R.id.al_partner_record, "field 'alPartnerRecord'", LinearLayout.class);
    view2131296323 = view;
    // All five listeners route to the same onViewClicked, so the activity can tell them apart only
    // by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoneySum = Utils.findRequiredViewAsType(source, R.id.tv_money_sum, "field 'tvMoneySum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_go_tixian, "field 'btnGoTixian' and method 'onViewClicked'");
    target.btnGoTixian = Utils.castView(view, R.id.btn_go_tixian, "field 'btnGoTixian'", Button.class);
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_partner_detail, "field 'alPartnerDetail' and method 'onViewClicked'");
    target.alPartnerDetail = Utils.castView(view, R.id.al_partner_detail, "field 'alPartnerDetail'", LinearLayout.class);
    view2131296322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserSumT = Utils.findRequiredViewAsType(source, R.id.tv_user_sum_t, "field 'tvUserSumT'", TextView.class);
    target.tvUserClickSumT = Utils.findRequiredViewAsType(source, R.id.tv_user_click_sum_t, "field 'tvUserClickSumT'", TextView.class);
    target.tvUserSumY = Utils.findRequiredViewAsType(source, R.id.tv_user_sum_y, "field 'tvUserSumY'", TextView.class);
    target.tvUserClickSumY = Utils.findRequiredViewAsType(source, R.id.tv_user_click_sum_y, "field 'tvUserClickSumY'", TextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.al_back, "field 'alBack' and method 'onViewClicked'");
    target.alBack = Utils.castView(view, R.id.al_back, "field 'alBack'", RelativeLayout.class);
    view2131296310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131297640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to PtrClassicFrameLayout, the pull-to-refresh container, so this id must point at that
    // class in the layout.
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.fragment_rotate_header_with_text_view_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerShipActivity target = this.target;
    // Reading target into a local before clearing the field lets the nulling below go ahead, while
    // any later call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tou = null;
    target.ivPartnerIcon = null;
    target.tvPartnerUser = null;
    target.tvPartnerAccount = null;
    target.linAccount = null;
    target.ivPartnerPic = null;
    target.tvPartnerIncome = null;
    target.tvPartnerLn = null;
    target.alPartnerRecord = null;
    target.tvMoneySum = null;
    target.btnGoTixian = null;
    target.alPartnerDetail = null;
    target.tvUserSumT = null;
    target.tvUserClickSumT = null;
    target.tvUserSumY = null;
    target.tvUserClickSumY = null;
    target.imgBack = null;
    target.alBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.mPtrFrame = null;

    // Detaching the listeners removes each anonymous class's hold on the activity, so views that
    // outlive the screen do not keep it alive.
    view2131296323.setOnClickListener(null);
    view2131296323 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
    view2131296322.setOnClickListener(null);
    view2131296322 = null;
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131297640.setOnClickListener(null);
    view2131297640 = null;
  }
}
