package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closeable, so it can be used in try-with-resources. close itself may throw IOException.
 */
public interface Source extends Closeable {

  long read(ReadBuffer sink, long byteCount) throws IOException;

  IoTimeout timeout();

  @Override void close() throws IOException;
}
