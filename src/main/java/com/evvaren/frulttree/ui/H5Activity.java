/*
 * Shows a web page: initView turns on JavaScript and keeps navigation inside the WebView, and
 * initData reads the H5 extra for the title and address. Back steps through page history first and
 * leaves the screen only when no history is left. Subclasses can replace initData and call
 * loadUrl.
 */
package com.evvaren.frulttree.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.H5;

/**
 * 网页：标题和地址来自 H5
 */
public class H5Activity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected int getLayout() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, clicked links would open in an outside browser instead of this
        // view.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        H5 h5 = getIntent().getParcelableExtra("");
        setCenterTitle(h5.getTitle());
        loadUrl(h5.getUrl());
    }

    protected void loadUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
