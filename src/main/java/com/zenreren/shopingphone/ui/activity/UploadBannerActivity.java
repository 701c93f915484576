package com.zenreren.shopingphone.ui.activity;

/**
 * Binds the same views as EightUploadActivity: the same screen under
 * this name.
 */
public class UploadBannerActivity extends EightUploadActivity {
}
