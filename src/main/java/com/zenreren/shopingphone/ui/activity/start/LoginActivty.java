package com.zenreren.shopingphone.ui.activity.start;

import com.zenreren.shopingphone.ui.fragment.login.LoginFirstActivity;

/**
 * The sign-in screen the VIP tab opens; the same form and request as LoginFirstActivity.
 */
public class LoginActivty extends LoginFirstActivity {
}
