/*
 * HttpContext adapter over AttributeHolder; wrap returns the given context unchanged when it is
 * already a SafeContextWrapper, so repeated wrapping never nests wrappers.
 */
package unnamed;

import cz.msebera.android.httpclient.protocol.HttpContext;

public final class SafeContextWrapper extends AttributeHolder {
    public SafeContextWrapper(HttpContext context) {
        super(context);
    }

    public static SafeContextWrapper wrap(HttpContext context) {
        SafeContextWrapper wrapper;
        if (!(context instanceof SafeContextWrapper)) {
            wrapper = new SafeContextWrapper(context);
        } else {
            wrapper = ((SafeContextWrapper) context);
        }
        return wrapper;
    }

    public SafeContextWrapper() {
    }
}
