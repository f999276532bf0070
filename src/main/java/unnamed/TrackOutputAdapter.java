/*
 * A sample sink that ignores seek maps and sample metadata, skips sample data in the given buffer,
 * and lets read consume bytes from the extractor input without keeping them.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import java.io.EOFException;
import java.io.IOException;

/**
 * Sample sink that discards all sample data.
 */
public final class TrackOutputAdapter implements SampleSink {

    @Override
    public final void setSeekMap(SeekDescriptor seekMap) {

    }

    @Override
    public final void sendSampleData(int size, ParsableBuffer data) {
        data.skipBytes(size);
    }

    @Override
    public final void sampleMetadata(long presentationTimeUs, int flags, int size, int offset, SampleSink.CryptoData encryptionKeyId) {
    }

    @Override
    public final int read(ExtractorInput input, int length, boolean allowEndOfInput) throws IOException, InterruptedException {
        int bytesRead;
        // Bytes already buffered are consumed first; only when none are buffered does it read from
        // the source.
        bytesRead = Math.min(input.bufferedLength, length);
        input.skipBuffered(bytesRead);
        if (bytesRead == 0) {
            // At most 4096 bytes go into the shared scratch buffer: with length 10000 and nothing
            // buffered, one call consumes at most 4096 and the caller must call again.
            bytesRead = input.readFromSource(ExtractorInput.scratchBuffer, 0, Math.min(length,
                    4096), 0, true);
        }
        if (bytesRead != -1) {
            input.position += bytesRead;
        }
        // The end of the source is reported as EOFException, even when allowEndOfInput is true.
        if (bytesRead == -1) {
            throw new EOFException();
        }

        return bytesRead;
    }
}
