/*
 * Connects ShopTaobaoDetailActivity's view fields to views in its layout and later clears them.
 * The constructor looks up each id in a source view, checks its class and assigns it to the
 * matching field. The one-argument form uses the activity window's decor view as that source.
 * unbind nulls every field and drops the target, so a second unbind throws.
 */
package com.zenreren.shopingphone.ui.activity.detail;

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

import com.zenreren.shopingphone.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ShopTaobaoDetailActivity_ViewBinding implements Unbinder {
  private ShopTaobaoDetailActivity target;

  @UiThread
  public ShopTaobaoDetailActivity_ViewBinding(ShopTaobaoDetailActivity target) {
    // The decor view is the window's root, so every view from the activity's content layout can be
    // found under it. This only works after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopTaobaoDetailActivity_ViewBinding(ShopTaobaoDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not
    // of the given class. The quoted field description is used in that error message.
    target.llQQ = Utils.findRequiredViewAsType(source, R.id.ll_qq, "field 'llQQ'", LinearLayout.class);
    target.ll_shouye = Utils.findRequiredViewAsType(source, R.id.ll_shouye, "field 'll_shouye'", LinearLayout.class);
    target.iv_shoucang = Utils.findRequiredViewAsType(source, R.id.iv_shoucang, "field 'iv_shoucang'", ImageView.class);
    target.tv_shoucang = Utils.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'tv_shoucang'", TextView.class);
    target.tv_zhijiegou = Utils.findRequiredViewAsType(source, R.id.tv_zhijiegou, "field 'tv_zhijiegou'", TextView.class);
    target.tv_duihuangou = Utils.findRequiredViewAsType(source, R.id.tv_duihuangou, "field 'tv_duihuangou'", TextView.class);
    target.tvDuihuan = Utils.findRequiredViewAsType(source, R.id.tv_duihuan, "field 'tvDuihuan'", LinearLayout.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", LinearLayout.class);
    target.rl_finers = Utils.findRequiredViewAsType(source, R.id.rl_finers, "field 'rl_finers'", RelativeLayout.class);
    target.rv_shop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rv_shop'", RecyclerView.class);
    // This field is bound to an id whose name differs from the field name; renaming either side
    // means updating this line.
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.fragment_rotate_header_with_text_view_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopTaobaoDetailActivity target = this.target;
    // Guards against a second unbind; after the first one, target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference to the activity before clearing the fields, so it no longer
    // holds the activity.
    this.target = null;

    target.llQQ = null;
    target.ll_shouye = null;
    target.iv_shoucang = null;
    target.tv_shoucang = null;
    target.tv_zhijiegou = null;
    target.tv_duihuangou = null;
    target.tvDuihuan = null;
    target.tvFenxiang = null;
    target.rl_finers = null;
    target.rv_shop = null;
    target.mPtrFrame = null;
  }
}
