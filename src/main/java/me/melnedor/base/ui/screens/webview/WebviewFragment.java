package me.melnedor.base.ui.screens.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenrezo.core.CoreWrapper;

import kotlin.Unit;
import unnamed.BaseActivity;
import unnamed.CompletedUserTallyEvent;
import unnamed.FragmentRegistry;
import unnamed.PermissionHelper;
import unnamed.WebviewBackHandler;

/**
 * A web page inside the app (opened by FragmentNavigator.openWebview with the extras url or
 * html_text, title, type, camera_permission and external_storage_permission): back goes back
 * inside the page first; links the page cannot open itself (tel:, mailto:, other apps) go to the
 * system; where the page asks for the camera, the permission is asked first and a refusal leaves.
 * The app configuration's tally form hands the page it goes on to (its answers in the address) to
 * the core.
 */
public class WebviewFragment extends BaseActivity {
    /** The refresh mode (see DispatchRunnable): the page is loaded again. */
    public static final int MODE = 2;

    public CoreWrapper coreWrapper;
    public WebView webView;
    public TextView titleView;
    public ProgressBar progressBar;
    public String url;
    public String htmlText;
    public String title;
    public String type;
    public boolean cameraPermission;
    public boolean externalStoragePermission;
    /** The path of the app configuration's tally form, while this page is that form. */
    public String tallyPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        htmlText = intent.getStringExtra("html_text");
        title = intent.getStringExtra("title");
        type = intent.getStringExtra("type");
        cameraPermission = intent.getBooleanExtra("camera_permission", false);
        externalStoragePermission = intent.getBooleanExtra("external_storage_permission", false);
    }

    /** Called once the views are found. */
    public void bindViews() {
        if (titleView != null) titleView.setText(title);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (openOutside(request.getUrl())) return true;
                if (tallyPath != null && !tallyPath.equals(request.getUrl().getEncodedPath())) {
                    onTallyResult(request.getUrl().toString());
                    return true;
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String loaded) {
                if (progressBar != null) progressBar.setVisibility(View.GONE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                if (cameraPermission) request.grant(request.getResources());
                else request.deny();
            }
        });
        if (url != null) {
            coreWrapper.getLocalAppConfiguration(configuration -> {
                String form = configuration.modules.tally.url;
                String path = Uri.parse(url).getEncodedPath();
                if (form != null && path != null && path.equals(Uri.parse(form).getEncodedPath())) tallyPath = path;
                return Unit.INSTANCE;
            });
        }
        if (cameraPermission || externalStoragePermission) {
            PermissionHelper.requestMediaPermissions(this, this, new WebviewBackHandler(this, this::refreshContent));
        } else {
            refreshContent();
        }
    }

    /**
     * The tally form went on to its result page, once: the core takes the answers in its address,
     * the form is marked done (home opens it while the flag under its path is unset), the screens
     * waiting for it are told, and the page closes.
     */
    public void onTallyResult(String result) {
        String path = tallyPath;
        tallyPath = null;
        coreWrapper.updateUserTally(result, () -> {
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(path, true).apply();
            FragmentRegistry.getDefault().post(new CompletedUserTallyEvent());
            finish();
            return Unit.INSTANCE;
        });
    }

    /** http(s) pages stay here; any other scheme is handed to the app that opens it. */
    public boolean openOutside(Uri uri) {
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) return false;
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (RuntimeException ignored) {
            // no app opens it: the page stays as it is
        }
        return true;
    }

    /** Loads the page (or the HTML text) again. */
    public void refreshContent() {
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        } else if (htmlText != null) {
            webView.loadDataWithBaseURL(null, htmlText, "text/html", "UTF-8", null);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
