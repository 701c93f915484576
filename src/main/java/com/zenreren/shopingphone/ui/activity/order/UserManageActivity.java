package com.zenreren.shopingphone.ui.activity.order;

/**
 * Binds the same views as NewUserManageActivity: the same screen under
 * this name.
 */
public class UserManageActivity extends NewUserManageActivity {
}
