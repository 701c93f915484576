package com.zenreren.shopingphone.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Bank-card number field of BindActivity's layout; nothing calls it beyond EditText.
 */
public class BandCardEditText extends EditText {

    public BandCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
