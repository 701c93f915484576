package com.zenreren.shopingphone.ui.fragment.shop.child;

/**
 * Binds the same views as ShopFragment: the same screen under
 * this name.
 */
public class ShopersFragment extends ShopFragment {
}
