package me.melnedor.base.ui.screens.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.rd.sonae.zubiarte.R;

import java.util.Collections;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * Web pages (job 31): the page screen as FragmentNavigator.openWebview starts it loads the URL the
 * menu built, goes back inside the page before leaving, and hands other schemes to the system.
 */
@RunWith(RobolectricTestRunner.class)
public class WebviewFragmentTest {

    private static final String URL = "http://127.0.0.1:8080/gymkhana?user=7&lang=es";

    /** The core's repositories go with this test's application. */
    @After
    public void forgetRepositories() {
        unnamed.PlatformStart.forgetRepositories();
    }

    @Test
    public void loadsThePageGoesBackInsideItAndOpensOtherSchemesOutside() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, WebviewFragment_.class)
                .putExtra("url", URL).putExtra("title", "Gymkhana").putExtra("type", "GYMKHANA")
                .putExtra("camera_permission", false).putExtra("external_storage_permission", false);
        WebviewFragment_ activity = Robolectric.buildActivity(WebviewFragment_.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(webView);

        assertEquals(URL, shadow.getLastLoadedUrl());
        assertEquals("Gymkhana", ((TextView) activity.findViewById(R.id.webview_title)).getText().toString());

        shadow.setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        assertFalse(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, request("https://127.0.0.1/next")));
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, request("tel:944000000")));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("tel:944000000"), started.getData());
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
