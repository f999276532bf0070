/*
 * Extends the HTTP Header type with access to a backing CharArrayBuffer and an integer length.
 */
package unnamed;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.util.CharArrayBuffer;

public interface BufferedLineSource extends Header {

    int getLength();
    CharArrayBuffer getBuffer();
}
