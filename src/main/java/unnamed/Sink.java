/*
 * Byte destination: write consumes byteCount bytes from a Buffer2, and flush, close and a Timeout
 * complete the contract.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface Sink extends Closeable, Flushable {

  @Override void flush() throws IOException;

  okio.Timeout timeout();

  void write(Buffer2 source, long byteCount) throws IOException;

  @Override void close() throws IOException;
}
