package com.zenreren.shopingphone.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Letter side bar of ContactsActivity's layout; nothing calls it.
 */
public class SideBar extends View {

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
