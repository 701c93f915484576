/*
 * Sets up each fragment in onCreateView: it inflates the layout, binds the views, creates the wait
 * dialog and the presenter, then hands off to initUI. onAttach must run first, because the dialog
 * and the intents use the host activity it stores. onDestroyView undoes the dialog and the
 * bindings.
 */
package com.zenreren.sdk.base.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenreren.sdk.base.BasePresenter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments: inflates getLayoutId(), binds its views, makes the presenter P
 * (model type M) with initPresenter(), then runs initUI(View, Bundle).
 */
public abstract class BaseMVPCompatFragment<P extends BasePresenter, M> extends Fragment {

    protected Activity mActivity;
    protected Context mContext;
    protected P mPresenter;
    protected ProgressDialog mWaitPorgressDialog;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity, or this cast throws.
        mActivity = (Activity) context;
        mContext = context;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Not attached here; the fragment manager adds the returned view to the container.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        mWaitPorgressDialog = new ProgressDialog(mActivity);
        // Set before initUI so the subclass can already use the presenter there.
        mPresenter = (P) initPresenter();
        initUI(view, savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A dialog still showing once the view is gone would leak its window.
        hideProgressDialog();
        unbinder.unbind();
    }

    public abstract int getLayoutId();

    public abstract void initUI(View view, @Nullable Bundle savedInstanceState);

    @NonNull
    public abstract BasePresenter initPresenter();

    protected void hideProgressDialog() {
        // Null when onCreateView never ran for this fragment.
        if (mWaitPorgressDialog != null && mWaitPorgressDialog.isShowing()) {
            mWaitPorgressDialog.dismiss();
        }
    }

    protected void startNewActivity(Class<?> clz) {
        startActivity(new Intent(mActivity, clz));
    }

    protected void startNewActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(mActivity, clz);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
