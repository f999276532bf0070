/*
 * Calls the view's setOnReceiveContentListener with the given MIME types and a null listener.
 */
package unnamed;

import android.view.View;

public final class ReceiveContentCompat {

    public static void setReceiveContentMimeTypes(View view, String[] mimeTypes) {
        view.setOnReceiveContentListener(mimeTypes, null);
    }
}
