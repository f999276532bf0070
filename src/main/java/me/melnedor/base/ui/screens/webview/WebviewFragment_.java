package me.melnedor.base.ui.screens.webview;

import android.os.Bundle;

import com.rd.sonae.zubiarte.R;

/**
 * Sets the web page's layout and finds its views.
 */
public final class WebviewFragment_ extends WebviewFragment {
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
