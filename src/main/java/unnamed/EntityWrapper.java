/*
 * Decorates a ContentEntity by forwarding every call unchanged to the wrapped entity. A subclass
 * can override the non-final methods to change just that behaviour and inherit pass-through for
 * the rest. getContentType and getContentEncoding are final, so they always report the wrapped
 * entity's headers.
 */
package unnamed;

import cz.msebera.android.httpclient.util.Args;
import cz.msebera.android.httpclient.Header;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Wraps another entity and delegates all calls to it.
 */
public class EntityWrapper implements ContentEntity {

    /**
     * Public and final: the target is fixed at construction, though callers can reach it directly
     * and bypass any overrides in a subclass.
     */
    public final ContentEntity wrappedEntity;

    public EntityWrapper(final ContentEntity wrapped) {
        // A null entity fails here, at construction, rather than at the first delegated call.
        Args.notNull(wrapped, "Wrapped entity");
        this.wrappedEntity = wrapped;
    }

    @Override
    public boolean isRepeatable() {
        return wrappedEntity.isRepeatable();
    }

    @Override
    public boolean isChunked() {
        return wrappedEntity.isChunked();
    }

    @Override
    public long getContentLength() {
        return wrappedEntity.getContentLength();
    }

    @Override
    public final Header getContentType() {
        return wrappedEntity.getContentType();
    }

    @Override
    public final Header getContentEncoding() {
        return wrappedEntity.getContentEncoding();
    }

    @Override
    public InputStream getContent() throws IOException {
        return wrappedEntity.getContent();
    }

    @Override
    public void writeTo(OutputStream outstream) throws IOException {
        wrappedEntity.writeTo(outstream);
    }

    @Override
    public boolean isStreaming() {
        return wrappedEntity.isStreaming();
    }

    @Override
    @Deprecated
    public void consumeContent() throws IOException {
        wrappedEntity.consumeContent();
    }

}
