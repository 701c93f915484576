/*
 * Binds the personal-data screen by finding its views by resource id, assigning them to the
 * activity's fields, and wiring eleven clickable views to the activity's single onViewClicked
 * method. Each clickable view is also remembered in a field of this binding so unbind can detach
 * its listener. unbind nulls every bound activity field, then removes those eleven listeners.
 * After that, target is null, and any further unbind call throws.
 */
package com.zenreren.shopingphone.ui.activity.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.widgets.XCRoundRectImageView;

public class PersonalDataActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind clears it first, which is how a repeated unbind is recognised.
     */
    private PersonalDataActivity target;

    /**
     * Each field from here through tvRightView holds one clickable view. They exist only so unbind
     * can detach that view's listener.
     */
    private View alBackView;

    private View llHeadIconView;

    private View llBackgroundView;

    private View llDayView;

    private View llMyPhoneView;

    private View llMyBirthView;

    private View llMyGenderView;

    private View llMyEmailView;

    private View llMyCountryView;

    private View llMyShoperView;

    private View tvRightView;

    /**
     * Uses the window's decor view as the search root, so it only works after the activity's
     * layout has been set. Otherwise the first required lookup throws.
     */
    @UiThread
    public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run top to bottom. If one id is missing or has the wrong widget type, the exception
     * leaves the earlier fields assigned and their listeners already attached.
     */
    @UiThread
    public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
        this.target = target;

        // rr_introduction is found but gets no listener. Only views given a click setup here
        // respond to taps through this binding.
        target.rr_introduction = Utils.findRequiredViewAsType(source, R.id.rr_introduction, "field 'rr_introduction'", RelativeLayout.class);
        View view = Utils.findRequiredView(source, R.id.al_back, "field 'alBack' and method 'onViewClicked'");
        target.alBack = Utils.castView(view, R.id.al_back, "field 'alBack'", RelativeLayout.class);
        alBackView = view;
        // Every handler in this constructor forwards the clicked view to the same onViewClicked.
        // The activity therefore has to branch on the view, for example on R.id.al_back versus
        // R.id.ll_my_day. Debouncing drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // civHead and civHeads are separate ids, and both must be XCRoundRectImageView. Any other
        // view type at either id makes the lookup throw with the quoted field name.
        target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", XCRoundRectImageView.class);
        target.civHeads = Utils.findRequiredViewAsType(source, R.id.civ_heads, "field 'civHeads'", XCRoundRectImageView.class);
        // Each clickable row follows the same steps: find the view, cast it into the activity
        // field, remember it here, then attach the forwarding listener. The local view variable is
        // reused because each view is already saved before it is overwritten.
        view = Utils.findRequiredView(source, R.id.ll_head_icon, "field 'llHeadIcon' and method 'onViewClicked'");
        target.llHeadIcon = Utils.castView(view, R.id.ll_head_icon, "field 'llHeadIcon'", LinearLayout.class);
        llHeadIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_head_background, "field 'llBackground' and method 'onViewClicked'");
        target.llBackground = Utils.castView(view, R.id.ll_head_background, "field 'llBackground'", LinearLayout.class);
        llBackgroundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_day, "field 'llDay' and method 'onViewClicked'");
        target.llDay = Utils.castView(view, R.id.ll_my_day, "field 'llDay'", LinearLayout.class);
        llDayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvDay and tvMyPhone are display views with no handler of their own. Taps are caught by
        // their row containers instead.
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_my_day, "field 'tvDay'", TextView.class);
        target.tvMyPhone = Utils.findRequiredViewAsType(source, R.id.tv_my_phone, "field 'tvMyPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_my_phone, "field 'llMyPhone' and method 'onViewClicked'");
        target.llMyPhone = Utils.castView(view, R.id.ll_my_phone, "field 'llMyPhone'", LinearLayout.class);
        llMyPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // editMyBirth only has to be a TextView, while editMyEmail below must be an EditText. Each
        // lookup throws if the widget at its id is not of that type.
        target.editMyBirth = Utils.findRequiredViewAsType(source, R.id.edit_my_birth, "field 'editMyBirth'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_my_birth, "field 'llMyBirth' and method 'onViewClicked'");
        target.llMyBirth = Utils.castView(view, R.id.ll_my_birth, "field 'llMyBirth'", LinearLayout.class);
        llMyBirthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMyGender = Utils.findRequiredViewAsType(source, R.id.tv_my_gender, "field 'tvMyGender'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_my_gender, "field 'llMyGender' and method 'onViewClicked'");
        target.llMyGender = Utils.castView(view, R.id.ll_my_gender, "field 'llMyGender'", LinearLayout.class);
        llMyGenderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.editMyEmail = Utils.findRequiredViewAsType(source, R.id.edit_my_email, "field 'editMyEmail'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_my_email, "field 'llMyEmail' and method 'onViewClicked'");
        target.llMyEmail = Utils.castView(view, R.id.ll_my_email, "field 'llMyEmail'", LinearLayout.class);
        llMyEmailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMyCountry = Utils.findRequiredViewAsType(source, R.id.tv_my_country, "field 'tvMyCountry'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_my_country, "field 'llMyCountry' and method 'onViewClicked'");
        target.llMyCountry = Utils.castView(view, R.id.ll_my_country, "field 'llMyCountry'", LinearLayout.class);
        llMyCountryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMyShoper = Utils.findRequiredViewAsType(source, R.id.tv_my_shoper, "field 'tvMyShoper'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_my_shoper, "field 'llMyShoper' and method 'onViewClicked'");
        target.llMyShoper = Utils.castView(view, R.id.ll_my_shoper, "field 'llMyShoper'", LinearLayout.class);
        llMyShoperView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These six views, tou through rr_zhuxiao, are bound without listeners, btn_exit included.
        // This binding therefore routes none of their taps to onViewClicked.
        target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
        target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
        target.btn_exit = Utils.findRequiredViewAsType(source, R.id.btn_exit, "field 'btn_exit'", Button.class);
        target.edit_my_wechack = Utils.findRequiredViewAsType(source, R.id.edit_my_wechack, "field 'edit_my_wechack'", EditText.class);
        target.tv_neicun = Utils.findRequiredViewAsType(source, R.id.tv_neicun, "field 'tv_neicun'", TextView.class);
        target.rr_zhuxiao = Utils.findRequiredViewAsType(source, R.id.rr_zhuxiao, "field 'rr_zhuxiao'", RelativeLayout.class);
        // tv_right has no activity field. The view is kept only in tvRightView, so the activity
        // sees it only as the argument to onViewClicked, and the description string names only the
        // method.
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PersonalDataActivity target = this.target;
        // Failing here on a repeat call stops the field and listener clearing from running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all 26 activity fields in the same order they were bound, so the activity no
        // longer keeps views alive.
        target.rr_introduction = null;
        target.alBack = null;
        target.civHead = null;
        target.civHeads = null;
        target.llHeadIcon = null;
        target.llBackground = null;
        target.llDay = null;
        target.tvDay = null;
        target.tvMyPhone = null;
        target.llMyPhone = null;
        target.editMyBirth = null;
        target.llMyBirth = null;
        target.tvMyGender = null;
        target.llMyGender = null;
        target.editMyEmail = null;
        target.llMyEmail = null;
        target.tvMyCountry = null;
        target.llMyCountry = null;
        target.tvMyShoper = null;
        target.llMyShoper = null;
        target.tou = null;
        target.tv_number = null;
        target.btn_exit = null;
        target.edit_my_wechack = null;
        target.tv_neicun = null;
        target.rr_zhuxiao = null;

        // Removes the eleven listeners, including the one on tv_right, which has no activity field
        // to clear. The listeners capture target, so this drops the views' reference to the
        // activity.
        alBackView.setOnClickListener(null);
        alBackView = null;
        llHeadIconView.setOnClickListener(null);
        llHeadIconView = null;
        llBackgroundView.setOnClickListener(null);
        llBackgroundView = null;
        llDayView.setOnClickListener(null);
        llDayView = null;
        llMyPhoneView.setOnClickListener(null);
        llMyPhoneView = null;
        llMyBirthView.setOnClickListener(null);
        llMyBirthView = null;
        llMyGenderView.setOnClickListener(null);
        llMyGenderView = null;
        llMyEmailView.setOnClickListener(null);
        llMyEmailView = null;
        llMyCountryView.setOnClickListener(null);
        llMyCountryView = null;
        llMyShoperView.setOnClickListener(null);
        llMyShoperView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
    }
}
