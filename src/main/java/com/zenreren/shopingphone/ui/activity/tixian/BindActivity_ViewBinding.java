/*
 * Finds the views of a BindActivity layout by resource id, stores them in the activity's fields,
 * and sends clicks on six of them to the activity's single onViewClicked method. The two-argument
 * constructor does all the binding in one pass. unbind later nulls every field that pass set and
 * detaches the six listeners, so it may run only once per instance. The clickable views are also
 * kept in private fields here, because unbind must still reach them after the activity's own
 * references have been cleared.
 */
package com.zenreren.shopingphone.ui.activity.tixian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.widgets.BandCardEditText;

public class BindActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private BindActivity target;

  /**
   * Holds the same view as target.imgBack. unbind needs this copy to remove the click listener
   * after the activity field has been nulled; the other *View fields below work the same way.
   */
  private View imgBackView;

  private View tvRightView;

  private View alBindZfbView;

  private View btnBindZfbView;

  private View alBindCardView;

  private View btnBindCardView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise every required lookup below fails.
   */
  @UiThread
  public BindActivity_ViewBinding(BindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. If an id is missing from source, or the view there has a
   * different class, Butter Knife throws, and the quoted description names the field in the
   * message. The layout and these ids must therefore change together.
   */
  @UiThread
  public BindActivity_ViewBinding(final BindActivity target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view: it is found once, cast into the activity field,
    // remembered in a local field, and then given a listener.
    View view;
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Butter Knife's debouncing listener drops further clicks until the current one has been
    // handled, so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call this same method with the clicked view, so onViewClicked must
        // tell the views apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkboxes and content containers get no listeners here; any toggling between the two
    // bind sections is left to the activity.
    target.cbBindZfb = Utils.findRequiredViewAsType(source, R.id.cb_bind_zfb, "field 'cbBindZfb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.al_bind_zfb, "field 'alBindZfb' and method 'onViewClicked'");
    target.alBindZfb = Utils.castView(view, R.id.al_bind_zfb, "field 'alBindZfb'", LinearLayout.class);
    alBindZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editBindZfbAccount = Utils.findRequiredViewAsType(source, R.id.edit_bind_zfb_account, "field 'editBindZfbAccount'", EditText.class);
    target.edit_bind_zfb_phone = Utils.findRequiredViewAsType(source, R.id.edit_bind_zfb_phone, "field 'edit_bind_zfb_phone'", EditText.class);
    target.editBindZfbName = Utils.findRequiredViewAsType(source, R.id.edit_bind_zfb_name, "field 'editBindZfbName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bind_zfb, "field 'btnBindZfb' and method 'onViewClicked'");
    target.btnBindZfb = Utils.castView(view, R.id.btn_bind_zfb, "field 'btnBindZfb'", Button.class);
    btnBindZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.alBindZfbContent = Utils.findRequiredViewAsType(source, R.id.al_bind_zfb_content, "field 'alBindZfbContent'", LinearLayout.class);
    target.cbBindCard = Utils.findRequiredViewAsType(source, R.id.cb_bind_card, "field 'cbBindCard'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.al_bind_card, "field 'alBindCard' and method 'onViewClicked'");
    target.alBindCard = Utils.castView(view, R.id.al_bind_card, "field 'alBindCard'", LinearLayout.class);
    alBindCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editBindCardName = Utils.findRequiredViewAsType(source, R.id.edit_bind_card_name, "field 'editBindCardName'", EditText.class);
    // Bound as the app's BandCardEditText, so the layout must declare that class at this id; a
    // plain EditText would fail the type check and throw.
    target.editBindCardNumber = Utils.findRequiredViewAsType(source, R.id.edit_bind_card_number, "field 'editBindCardNumber'", BandCardEditText.class);
    target.editBindCardName2 = Utils.findRequiredViewAsType(source, R.id.edit_bind_card_name2, "field 'editBindCardName2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bind_card, "field 'btnBindCard' and method 'onViewClicked'");
    target.btnBindCard = Utils.castView(view, R.id.btn_bind_card, "field 'btnBindCard'", Button.class);
    btnBindCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.alBindCardContent = Utils.findRequiredViewAsType(source, R.id.al_bind_card_content, "field 'alBindCardContent'", LinearLayout.class);
    target.tvBindZfbAccount = Utils.findRequiredViewAsType(source, R.id.tv_bind_zfb_account, "field 'tvBindZfbAccount'", TextView.class);
    target.tvBindZfbName = Utils.findRequiredViewAsType(source, R.id.tv_bind_zfb_name, "field 'tvBindZfbName'", TextView.class);
    target.tvBindCardName = Utils.findRequiredViewAsType(source, R.id.tv_bind_card_name, "field 'tvBindCardName'", TextView.class);
    target.tvBindCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_bind_card_number, "field 'tvBindCardNumber'", TextView.class);
    target.tvBindCardName2 = Utils.findRequiredViewAsType(source, R.id.tv_bind_card_name2, "field 'tvBindCardName2'", TextView.class);
  }

  /**
   * Nulls target first, so a repeated call throws IllegalStateException instead of acting on
   * cleared fields. It then nulls every field the constructor set, which stops the activity from
   * holding the old view tree.
   */
  @Override
  @CallSuper
  public void unbind() {
    BindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tou = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.cbBindZfb = null;
    target.alBindZfb = null;
    target.editBindZfbAccount = null;
    target.edit_bind_zfb_phone = null;
    target.editBindZfbName = null;
    target.btnBindZfb = null;
    target.alBindZfbContent = null;
    target.cbBindCard = null;
    target.alBindCard = null;
    target.editBindCardName = null;
    target.editBindCardNumber = null;
    target.editBindCardName2 = null;
    target.btnBindCard = null;
    target.alBindCardContent = null;
    target.tvBindZfbAccount = null;
    target.tvBindZfbName = null;
    target.tvBindCardName = null;
    target.tvBindCardNumber = null;
    target.tvBindCardName2 = null;

    // Listeners are removed through the locally kept views because the activity fields are already
    // null. Each anonymous listener captures target, so leaving one attached would keep the
    // activity reachable from its view.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    alBindZfbView.setOnClickListener(null);
    alBindZfbView = null;
    btnBindZfbView.setOnClickListener(null);
    btnBindZfbView = null;
    alBindCardView.setOnClickListener(null);
    alBindCardView = null;
    btnBindCardView.setOnClickListener(null);
    btnBindCardView = null;
  }
}
