package unnamed;

/**
 * Forwards every attribute read and write to the delegate. The accessors are final, so subclasses
 * cannot change where attributes live.
 */
public class AttributeHolder implements AttributeContext {

    public final AttributeContext delegate;

    public AttributeHolder(AttributeContext delegate) {
        super();
        this.delegate = delegate;
    }

    public AttributeHolder() {
        this(new AttributeStore(null));
    }

    @Override
    public final void setAttribute(final Object value, final String attribute) {
        delegate.setAttribute(value, attribute);
    }

    @Override
    public final Object getAttribute(final String attribute) {
        return delegate.getAttribute(attribute);
    }

    /**
     * Returns null when the attribute is absent. A stored value of another type makes cast throw
     * ClassCastException.
     */
    public final <T> T getAttributeAs(final Class<T> attributeClass,
            final String attribute) {
        final Object attributeValue = getAttribute(attribute);

        return attributeValue == null ? null : attributeClass.cast(attributeValue);
    }
}
