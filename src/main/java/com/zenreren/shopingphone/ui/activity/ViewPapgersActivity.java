/*
 * Reuses ViewPapgerActivity's pager, label and tap-to-close. The only change is that the pictures
 * come from the string list of a jingxuandanpinBean ImagesBean passed as "bean".
 */
package com.zenreren.shopingphone.ui.activity;

import com.zenreren.shopingphone.model.bean.jingxuandanpinBean;

import java.util.List;

/**
 * 大图浏览（精选单品）："bean" 为单品的图片组，其余同 ViewPapgerActivity。
 */
public class ViewPapgersActivity extends ViewPapgerActivity {

    @Override
    protected List<String> photos() {
        return ((jingxuandanpinBean.JsonBean.ChoiceGoodsBean.ImagesBean) getIntent().getSerializableExtra("bean")).string;
    }
}
