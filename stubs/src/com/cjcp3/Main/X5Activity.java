// Stand-in for the cjcp3 shell SDK's X5Activity, which no registry serves: a plain WebView screen showing the
// address in BaseConstants.mUrlData.
package com.cjcp3.Main;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cjcp3.Util.BaseConstants;

public class X5Activity extends Activity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        if (BaseConstants.mUrlData != null && BaseConstants.mUrlData.getUrl() != null) {
            webView.loadUrl(BaseConstants.mUrlData.getUrl());
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
