package com.zenreren.sdk.base;

/**
 * Root of the screens' presenters (model type M, view type V). Screens that keep no presenter
 * return null from initPresenter().
 */
public abstract class BasePresenter<M, V> {
}
