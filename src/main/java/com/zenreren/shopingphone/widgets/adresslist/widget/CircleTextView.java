package com.zenreren.shopingphone.widgets.adresslist.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Letter bubble of ContactsActivity's layout; nothing calls it beyond TextView.
 */
public class CircleTextView extends TextView {

    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
