/*
 * Finds a TipDialog2's views by id under a source view, stores them in the dialog's fields, and
 * sends cancel-button clicks to the dialog's onViewClicked. On unbind it clears those fields and
 * the listener, and a second unbind throws.
 */
package com.zenreren.shopingphone.widgets.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class TipDialog2_ViewBinding implements Unbinder {
  private TipDialog2 target;

  private View btnDialogCancelView;

  @UiThread
  public TipDialog2_ViewBinding(TipDialog2 target) {
    // Uses the dialog window's decor view as the root to search for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TipDialog2_ViewBinding(final TipDialog2 target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, naming the
    // quoted field in the message.
    target.btnDialogOk = Utils.findRequiredViewAsType(source, R.id.btn_dialog_ok, "field 'btnDialogOk'", Button.class);
    target.tvSettingTitile = Utils.findRequiredViewAsType(source, R.id.tv_setting_titile, "field 'tvSettingTitile'", TextView.class);
    target.tvSettingContent = Utils.findRequiredViewAsType(source, R.id.tv_setting_content, "field 'tvSettingContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_dialog_cancel, "field 'btnDialogCancel' and method 'onViewClicked'");
    target.btnDialogCancel = Utils.castView(view, R.id.btn_dialog_cancel, "field 'btnDialogCancel'", TextView.class);
    // Keeps the raw cancel view so unbind can remove its listener after the dialog's field is
    // cleared.
    btnDialogCancelView = view;
    // The debouncing listener suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TipDialog2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.btnDialogOk = null;
    target.tvSettingTitile = null;
    target.tvSettingContent = null;
    target.btnDialogCancel = null;

    btnDialogCancelView.setOnClickListener(null);
    btnDialogCancelView = null;
  }
}
