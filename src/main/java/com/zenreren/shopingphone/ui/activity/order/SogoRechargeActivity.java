package com.zenreren.shopingphone.ui.activity.order;

/**
 * Known only by its binding, which binds the same views as SogoManageActivity's: the same screen under
 * this name.
 */
public class SogoRechargeActivity extends SogoManageActivity {
}
