/*
 * Restates the HttpEntity contract as its own interface, declaring how an HTTP body is written,
 * streamed and described by type, encoding, length and chunking.
 */
package unnamed;

import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.Header;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface ContentEntity extends HttpEntity {
    void writeTo(OutputStream outputStream) throws IOException;

    Header getContentType();

    boolean isRepeatable();

    InputStream getContent() throws IOException, UnsupportedOperationException;

    Header getContentEncoding();

    boolean isChunked();

    boolean isStreaming();

    @Deprecated
    void consumeContent() throws IOException;

    /**
     * A negative value means the length is unknown, as in the HttpEntity contract.
     */
    long getContentLength();
}
