/*
 * Wraps an HttpContext and forwards every attribute set, get and remove to it, adding a typed
 * getter on top. The no-argument constructor backs it with a new BasicHttpContext that has no
 * parent context.
 */
package unnamed;

import cz.msebera.android.httpclient.protocol.BasicHttpContext;
import cz.msebera.android.httpclient.protocol.HttpContext;

public class AttributeHolder implements HttpContext {

    public final HttpContext delegate;

    public AttributeHolder(HttpContext delegate) {
        super();
        this.delegate = delegate;
    }

    public AttributeHolder() {
        this(new BasicHttpContext(null));
    }

    @Override
    public final void setAttribute(final String attribute, final Object value) {
        delegate.setAttribute(attribute, value);
    }

    @Override
    public final Object removeAttribute(final String attribute) {
        return delegate.removeAttribute(attribute);
    }

    @Override
    public final Object getAttribute(final String attribute) {
        return delegate.getAttribute(attribute);
    }

    /**
     * Returns null when the attribute is absent. Otherwise Class.cast throws ClassCastException if
     * the stored value is not an instance of attributeClass.
     */
    public final <T> T getAttributeAs(final Class<T> attributeClass,
            final String attribute) {
        final Object attributeValue = getAttribute(attribute);

        return attributeValue == null ? null : attributeClass.cast(attributeValue);
    }
}
