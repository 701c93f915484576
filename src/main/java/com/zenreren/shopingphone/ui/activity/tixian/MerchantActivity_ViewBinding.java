/*
 * Binds MerchantActivity's form views (edit texts, spinners, an image, a text label and three
 * clickable views) from the layout into the activity's fields. Clicks on the back area, the photo
 * button and the add button go to the activity's onViewClicked. All binding happens in the
 * constructor; unbind reverses it once, nulling the fields and detaching the three listeners.
 */
package com.zenreren.shopingphone.ui.activity.tixian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class MerchantActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes any second unbind call throw.
   */
  private MerchantActivity target;

  /**
   * Holds the view bound to order_back under a different local name, so unbind can still detach
   * its listener after the activity field is nulled.
   */
  private View alBackView;

  private View btnPhotoView;

  private View btnAddView;

  /**
   * Binds against the whole decor view, so the activity's content view must be set before this is
   * called.
   */
  @UiThread
  public MerchantActivity_ViewBinding(MerchantActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantActivity_ViewBinding(final MerchantActivity target, View source) {
    this.target = target;

    View view;
    // The view at id al_back goes into the activity field order_back. The quoted string only
    // serves the exception message thrown when the view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.al_back, "field 'order_back' and method 'onViewClicked'");
    target.order_back = Utils.castView(view, R.id.al_back, "field 'order_back'", RelativeLayout.class);
    alBackView = view;
    // Debounced, so taps that arrive while a click is still being handled are ignored. All three
    // listeners share onViewClicked, which must branch on p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_photo, "field 'btn_photo' and method 'onViewClicked'");
    target.btn_photo = Utils.castView(view, R.id.btn_photo, "field 'btn_photo'", Button.class);
    btnPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Spinners are only looked up here; no selection listener or adapter is set, so the activity
    // must supply both.
    target.sp_feilv = Utils.findRequiredViewAsType(source, R.id.sp_feilv, "field 'sp_feilv'", Spinner.class);
    target.sp_yinqing = Utils.findRequiredViewAsType(source, R.id.sp_yinqing, "field 'sp_yinqing'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'onViewClicked'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining plain lookups have no listener and need no local copy, so unbind clears them
    // only through the activity's fields.
    target.ed_names = Utils.findRequiredViewAsType(source, R.id.ed_names, "field 'ed_names'", EditText.class);
    target.et_userpward = Utils.findRequiredViewAsType(source, R.id.et_userpward, "field 'et_userpward'", EditText.class);
    target.et_adid = Utils.findRequiredViewAsType(source, R.id.et_adid, "field 'et_adid'", EditText.class);
    target.et_pid = Utils.findRequiredViewAsType(source, R.id.et_pid, "field 'et_pid'", EditText.class);
    target.et_fenrun = Utils.findRequiredViewAsType(source, R.id.et_fenrun, "field 'et_fenrun'", EditText.class);
    target.Spinnerzhifu = Utils.findRequiredViewAsType(source, R.id.Spinnerzhifu, "field 'Spinnerzhifu'", Spinner.class);
    target.Spinnerfenrun = Utils.findRequiredViewAsType(source, R.id.Spinnerfenrun, "field 'Spinnerfenrun'", Spinner.class);
    target.Spinnerxiaji = Utils.findRequiredViewAsType(source, R.id.Spinnerxiaji, "field 'Spinnerxiaji'", Spinner.class);
    target.et_fenrunbl = Utils.findRequiredViewAsType(source, R.id.et_fenrunbl, "field 'et_fenrunbl'", EditText.class);
    target.Spinnerzhifufenrun = Utils.findRequiredViewAsType(source, R.id.Spinnerzhifufenrun, "field 'Spinnerzhifufenrun'", Spinner.class);
    target.tv_touxiangwenjian = Utils.findRequiredViewAsType(source, R.id.tv_touxiangwenjian, "field 'tv_touxiangwenjian'", TextView.class);
    target.et_fuzeren = Utils.findRequiredViewAsType(source, R.id.et_fuzeren, "field 'et_fuzeren'", EditText.class);
  }

  /**
   * Clears target before anything else, so a second call fails fast with IllegalStateException,
   * then nulls all eighteen activity fields the constructor filled.
   */
  @Override
  @CallSuper
  public void unbind() {
    MerchantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_back = null;
    target.tou = null;
    target.btn_photo = null;
    target.sp_feilv = null;
    target.sp_yinqing = null;
    target.btn_add = null;
    target.ed_names = null;
    target.et_userpward = null;
    target.et_adid = null;
    target.et_pid = null;
    target.et_fenrun = null;
    target.Spinnerzhifu = null;
    target.Spinnerfenrun = null;
    target.Spinnerxiaji = null;
    target.et_fenrunbl = null;
    target.Spinnerzhifufenrun = null;
    target.tv_touxiangwenjian = null;
    target.et_fuzeren = null;

    // Detaches each listener through the kept view, since every listener captures target and would
    // otherwise keep the activity reachable from the view.
    alBackView.setOnClickListener(null);
    alBackView = null;
    btnPhotoView.setOnClickListener(null);
    btnPhotoView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
