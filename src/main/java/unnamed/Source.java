/*
 * Closeable byte source that reads up to byteCount bytes into a sink and exposes a timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface Source extends Closeable {

  long read(Buffer2 sink, long byteCount) throws IOException;

  okio.Timeout timeout();

  @Override void close() throws IOException;
}
