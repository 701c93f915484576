package com.zenreren.shopingphone.ui.activity.order;

/**
 * Binds the same views as SogoManageActivity: the same screen under
 * this name.
 */
public class SogoRechargeActivity extends SogoManageActivity {
}
