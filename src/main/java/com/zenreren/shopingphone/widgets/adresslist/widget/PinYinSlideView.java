package com.zenreren.shopingphone.widgets.adresslist.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Pinyin index strip of ContactsActivity's layout; nothing calls it.
 */
public class PinYinSlideView extends View {

    public PinYinSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
