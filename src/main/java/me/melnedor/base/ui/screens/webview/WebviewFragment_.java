package me.melnedor.base.ui.screens.webview;

import android.os.Bundle;

import com.rd.sonae.zubiarte.R;

import unnamed.AppComponentImpl;

/**
 * Sets the web page's layout and finds its views; the activity component gives it the core.
 */
public final class WebviewFragment_ extends WebviewFragment {
    @Override
    protected void inject() {
        ((AppComponentImpl) generatedComponent()).injectWebviewGenerated(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_webview);
        webView = findViewById(R.id.webview);
        titleView = findViewById(R.id.webview_title);
        progressBar = findViewById(R.id.webview_progress);
        bindViews();
    }
}
