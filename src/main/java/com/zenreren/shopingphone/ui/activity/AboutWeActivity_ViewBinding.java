/*
 * Looks up AboutWeActivity's views by resource id and stores each in the matching activity field,
 * then clears those fields again in unbind. The one-argument constructor searches the window's
 * decor view, and the two-argument constructor searches any root view it is given. No click
 * listeners are attached here, so unbind only has to null fields.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class AboutWeActivity_ViewBinding implements Unbinder {
  private AboutWeActivity target;

  @UiThread
  public AboutWeActivity_ViewBinding(AboutWeActivity target) {
    // The decor view is the window's root, so every view in the activity's content can be found
    // from it. The content layout must already be set when this runs, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutWeActivity_ViewBinding(AboutWeActivity target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent under source or the view has another type,
    // Butter Knife throws, and the quoted text names the field in that error.
    target.order_back = Utils.findRequiredViewAsType(source, R.id.order_back, "field 'order_back'", ImageView.class);
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.rr_introduction = Utils.findRequiredViewAsType(source, R.id.rr_introduction, "field 'rr_introduction'", RelativeLayout.class);
    target.rr_score = Utils.findRequiredViewAsType(source, R.id.rr_score, "field 'rr_score'", RelativeLayout.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    // The field name and the id differ here, as they do for gengxin, which is bound from
    // R.id.iv_gengxin.
    target.rrissue = Utils.findRequiredViewAsType(source, R.id.rr_issue, "field 'rrissue'", RelativeLayout.class);
    target.privates = Utils.findRequiredViewAsType(source, R.id.privates, "field 'privates'", TextView.class);
    target.gengxin = Utils.findRequiredViewAsType(source, R.id.iv_gengxin, "field 'gengxin'", ImageView.class);
    target.tv_banben = Utils.findRequiredViewAsType(source, R.id.tv_banben, "field 'tv_banben'", TextView.class);
    target.rr_scoress = Utils.findRequiredViewAsType(source, R.id.rr_scoress, "field 'rr_scoress'", RelativeLayout.class);
    target.rr_scores = Utils.findRequiredViewAsType(source, R.id.rr_scores, "field 'rr_scores'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutWeActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views even if the activity object
    // lives on.
    target.order_back = null;
    target.tou = null;
    target.rr_introduction = null;
    target.rr_score = null;
    target.tv_version = null;
    target.rrissue = null;
    target.privates = null;
    target.gengxin = null;
    target.tv_banben = null;
    target.rr_scoress = null;
    target.rr_scores = null;
  }
}
