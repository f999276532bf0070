/*
 * Permission callback for a webview screen: on grant it runs the supplied Runnable, and on denial
 * it calls the fragment's onBackPressed.
 */
package unnamed;

import me.melnedor.base.ui.screens.webview.WebviewFragment;

public final class WebviewBackHandler implements PermissionHelper.PermissionCallback {
  public final WebviewFragment fragment;
  public final Runnable callback;

  public WebviewBackHandler(WebviewFragment fragment, Runnable callback) {
    this.fragment = fragment;
    this.callback = callback;
  }

  @Override
  public final void onGranted() {
      callback.run();
  }

  @Override
  public final void onDenied() {
      fragment.onBackPressed();
  }
}
