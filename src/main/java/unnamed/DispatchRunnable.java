/*
 * Runnable that picks its action by switchId: 0 shows a toolbar's overflow menu, 1 calls c on the
 * target, and any other id refreshes a webview fragment's content. The target object must match
 * the id, or the cast fails.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

import me.melnedor.base.ui.screens.webview.WebviewFragment;

public final class DispatchRunnable implements Runnable {
    public final int switchId;
    public final Object target;

    public DispatchRunnable(final int switchId, final Object target) {
        this.switchId = switchId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.switchId) {
            default: {
                // Every id other than 0 or 1 lands here, so a target of the wrong type throws
                // ClassCastException.
                final WebviewFragment webviewFragment = (WebviewFragment)this.target;
                final int mode = WebviewFragment.MODE;
                webviewFragment.refreshContent();
                break;
            }
            case 1: {
                ((androidx.emoji2.text.g.b_2)this.target).c();
                break;
            }
            case 0: {
                ((Toolbar)this.target).showOverflowMenu();
                break;
            }
        }
    }
}
