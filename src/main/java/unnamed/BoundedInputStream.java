/*
 * Limits reads from the wrapped stream to a byte count that shrinks as bytes are read, and reports
 * end of stream (-1) once the count reaches zero or the stream is closed.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BoundedInputStream extends InputStream {
  public final InputStream wrapped;
  public long remaining;

  @Override
  public final void close() throws IOException {
    super.close();
    wrapped.close();
    remaining = 0;
  }

  @Override
  public final int read() throws IOException {
    if (remaining <= 0) {
      return -1;
    }
    remaining--;
    return wrapped.read();
  }

  @Override
  public final int read(byte[] b, int off, int len) throws IOException {
    if (remaining <= 0) {
      return -1;
    }
    // For example, with 10 bytes left and len 4096 at most 10 bytes are requested; the count then
    // drops only by the number actually read.
    long clamped = Math.min(len, remaining);
    int amount = wrapped.read(b, off, (int) clamped);
    if (amount != -1) {
      remaining -= amount;
    }
    return amount;
  }

  public BoundedInputStream(FileInputStream wrapped, long remaining) {
    this.wrapped = wrapped;
    this.remaining = remaining;
  }
}
