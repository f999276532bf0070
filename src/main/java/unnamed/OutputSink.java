/*
 * Byte output target that writes array ranges or whole data chunks, and can be closed.
 */
package unnamed;

import java.io.IOException;

public interface OutputSink {
    void close() throws IOException;

    void write(byte[] p0, int p1, int p2) throws IOException;

    void writeChunk(DataChunk p0) throws IOException;
}
