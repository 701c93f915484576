package com.zenreren.shopingphone.ui.activity.order;

/**
 * Known only by its binding, which binds the same views as NewUserManageActivity's: the same screen under
 * this name.
 */
public class UserManageActivity extends NewUserManageActivity {
}
