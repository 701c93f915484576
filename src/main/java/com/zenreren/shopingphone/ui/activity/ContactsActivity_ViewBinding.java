/*
 * Binds the contacts screen's views into ContactsActivity fields, wires one refresh control to the
 * activity, and undoes both in unbind. The constructor looks up each view by id under a root view
 * and assigns it straight to the activity. It keeps its own reference only to the refresh view,
 * because that view carries a listener that must be removed later and it has no field on the
 * activity. The activity's fields are usable only between construction and unbind, and unbind may
 * run once; a second call throws.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.view.SideBar;
import com.zenreren.shopingphone.widgets.ClearEditText;
import com.zenreren.shopingphone.widgets.adresslist.widget.CircleTextView;
import com.zenreren.shopingphone.widgets.adresslist.widget.PinYinSlideView;

public class ContactsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Setting it to null is what marks the bindings as
   * cleared.
   */
  private ContactsActivity target;

  /**
   * Kept only so that unbind can detach the click listener. The activity holds no reference to
   * this view.
   */
  private View tvRefrshView;

  /**
   * Searches from the window's decor view, so every id below must already be in the activity's
   * content. Call it after the layout is set.
   */
  @UiThread
  public ContactsActivity_ViewBinding(ContactsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactsActivity_ViewBinding(final ContactsActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent under source or the view is not of the given
    // class. The quoted text names the field in that error.
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.finsh = Utils.findRequiredViewAsType(source, R.id.finsh_contact, "field 'finsh'", RelativeLayout.class);
    target.addPhone = Utils.findRequiredViewAsType(source, R.id.add_contact, "field 'addPhone'", RelativeLayout.class);
    target.iv_banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", ImageView.class);
    target.pinYinSlideView = Utils.findRequiredViewAsType(source, R.id.pinYinSlideView, "field 'pinYinSlideView'", PinYinSlideView.class);
    target.circleText = Utils.findRequiredViewAsType(source, R.id.circleText, "field 'circleText'", CircleTextView.class);
    target.contactList = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'contactList'", RecyclerView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
    target.filterEdit = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'filterEdit'", ClearEditText.class);
    target.tv_no_friends = Utils.findRequiredViewAsType(source, R.id.title_tishi, "field 'tv_no_friends'", TextView.class);
    target.ll_yincang = Utils.findRequiredViewAsType(source, R.id.ll_yincang, "field 'll_yincang'", LinearLayout.class);
    target.ic_loading = Utils.findRequiredViewAsType(source, R.id.ic_loading, "field 'ic_loading'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.tv_index = Utils.findRequiredViewAsType(source, R.id.index, "field 'tv_index'", TextView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
    // Looked up untyped because only its click is bound, not a field. The listener is debounced,
    // so rapid repeat taps are dropped, and it calls the no-argument onViewClicked.
    View view = Utils.findRequiredView(source, R.id.tv_refrsh, "method 'onViewClicked'");
    tvRefrshView = view;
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
    ContactsActivity target = this.target;
    // Fails fast on a second call instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tou = null;
    target.finsh = null;
    target.addPhone = null;
    target.iv_banner = null;
    target.pinYinSlideView = null;
    target.circleText = null;
    target.contactList = null;
    target.header = null;
    target.filterEdit = null;
    target.tv_no_friends = null;
    target.ll_yincang = null;
    target.ic_loading = null;
    target.listView = null;
    target.tv_index = null;
    target.sideBar = null;

    // Detaching the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps it reachable.
    tvRefrshView.setOnClickListener(null);
    tvRefrshView = null;
  }
}
