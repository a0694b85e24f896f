/*
 * Replaces H5Activity.initData to load a plain string address and leaves the title unset.
 */
package com.evvaren.frulttree.ui.activity;

import com.evvaren.frulttree.ui.H5Activity;

/**
 * 网页：打开传入的地址
 */
public class WebActivity extends H5Activity {

    @Override
    public void initData() {
        loadUrl(getIntent().getStringExtra(""));
    }
}
