/*
 * Binds the views of a partner login screen into fields of a PartnerLoginActivity: an image, a
 * title bar, two edit fields, a checkbox and a button. It also wires three click targets to the
 * activity's onViewClicked. Lookups run against a supplied root view and fail fast when an id is
 * absent or has the wrong type. unbind nulls the fields and removes the listeners, and can be
 * called only once.
 */
package com.zenreren.shopingphone.ui.activity.partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class PartnerLoginActivity_ViewBinding implements Unbinder {
  private PartnerLoginActivity target;

  private View view2131296310;

  private View view2131296410;

  private View view2131296324;

  @UiThread
  public PartnerLoginActivity_ViewBinding(PartnerLoginActivity target) {
    // The decor view is used as the root, so this constructor needs the layout to be inflated
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnerLoginActivity_ViewBinding(final PartnerLoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming 'imgLogin' if the id is not found or the view is not an
    // ImageView.
    target.imgLogin = Utils.findRequiredViewAsType(source, R.id.img_login, "field 'imgLogin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.al_back, "field 'alBack' and method 'onViewClicked'");
    target.alBack = Utils.castView(view, R.id.al_back, "field 'alBack'", RelativeLayout.class);
    view2131296310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.al_title = Utils.findRequiredViewAsType(source, R.id.al_title, "field 'al_title'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editPartnerPhone = Utils.findRequiredViewAsType(source, R.id.edit_partner_phone, "field 'editPartnerPhone'", EditText.class);
    target.editPartnerPwd = Utils.findRequiredViewAsType(source, R.id.edit_partner_pwd, "field 'editPartnerPwd'", EditText.class);
    target.cbPartnerRemember = Utils.findRequiredViewAsType(source, R.id.cb_partner_remember, "field 'cbPartnerRemember'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_partner_login, "field 'btnPartnerLogin' and method 'onViewClicked'");
    target.btnPartnerLogin = Utils.castView(view, R.id.btn_partner_login, "field 'btnPartnerLogin'", Button.class);
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view only takes clicks and gets no activity field. Its sole reference is kept in
    // view2131296324 so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.al_partner_remember, "method 'onViewClicked'");
    view2131296324 = view;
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
    PartnerLoginActivity target = this.target;
    // Throwing here makes a repeated unbind an error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogin = null;
    target.alBack = null;
    target.al_title = null;
    target.tvTitle = null;
    target.editPartnerPhone = null;
    target.editPartnerPwd = null;
    target.cbPartnerRemember = null;
    target.btnPartnerLogin = null;

    // Nulling the fields above releases the views from the activity. These calls release the
    // activity from the views by dropping the listeners that capture it.
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131296324.setOnClickListener(null);
    view2131296324 = null;
  }
}
