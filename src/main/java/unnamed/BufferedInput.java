/*
 * Reading contract for a buffered byte source: single bytes, byte ranges, whole lines into a
 * CharArrayBuffer, and a deprecated timed availability check.
 */
package unnamed;

import cz.msebera.android.httpclient.util.CharArrayBuffer;

import java.io.IOException;

public interface BufferedInput {
    @Deprecated
    boolean isDataAvailable(int timeout) throws IOException;

    int read() throws IOException;

    int read(byte[] buffer, int offset, int length) throws IOException;

    int readLine(CharArrayBuffer buffer) throws IOException;
}
