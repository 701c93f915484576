package com.zenreren.shopingphone.ui.fragment.shop.child;

/**
 * Known only by its binding, which binds the same views as ShopFragment's: the same screen under
 * this name.
 */
public class ShopersFragment extends ShopFragment {
}
