package com.zenreren.shopingphone.ui.activity;

/**
 * Known only by its binding, which binds the same views as EightUploadActivity's: the same screen under
 * this name.
 */
public class UploadBannerActivity extends EightUploadActivity {
}
