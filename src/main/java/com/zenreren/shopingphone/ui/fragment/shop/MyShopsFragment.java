package com.zenreren.shopingphone.ui.fragment.shop;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.zenreren.shopingphone.R;

/**
 * The self-shop home tab under the name the home banner uses: MyShopesFragment, keeping the
 * picture behind its top in a static field so the home banner can follow its pages there.
 */
public class MyShopsFragment extends MyShopesFragment {

    public static ImageView iv_beijingtus;

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        super.initUI(view, savedInstanceState);
        iv_beijingtus = view.findViewById(R.id.iv_beijingtus);
    }
}
