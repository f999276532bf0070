/*
 * WebViewClient subclass with no overrides, so it keeps every default WebViewClient behavior.
 */
package unnamed;

import android.webkit.WebViewClient;

public final class CustomWebViewClient extends WebViewClient {
}
