/*
 * Reads one Ogg page header by peeking, without consuming input. It fills the header type, granule
 * position, segment count, header size, lacing values and body size for the caller to use. Each
 * call resets these fields first, so after a failed read they hold zeros. With quiet set, a short
 * read, wrong magic or unsupported version returns false; otherwise it throws.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.ParserException;

import java.io.EOFException;
import java.io.IOException;

public final class OggPageReader {
    /**
     * The four ASCII bytes OggS as a big-endian int, compared against the first int of each page.
     */
    public static final int CAPTURE_PATTERN = Util.getIntegerCodeForString("OggS");
    public int bodySize;
    public long granulePosition;
    public int headerSize;
    /**
     * The segment count is one unsigned byte, so at most 255 lacing values are ever read.
     */
    public final int[] laceValues = new int[255];
    public int pageSegmentCount;
    public final ParsableByteArray scratch = new ParsableByteArray(255);
    public int type;

    public final boolean readPage(ExtractorInput input, boolean quiet) throws IOException, InterruptedException {
        int i;
        ParsableByteArray byteBufferReader = this.scratch;
        byteBufferReader.reset(0);
        this.type = 0;
        this.granulePosition = 0;
        this.pageSegmentCount = 0;
        this.headerSize = 0;
        this.bodySize = 0;
        long length = input.getLength();
        // A length of -1 means the total length is unknown, so the read is attempted anyway. A
        // known length needs at least 27 bytes left past the peek position.
        boolean canPeek = length == -1 || length - input.getPeekPosition() >= 27;
        if (!canPeek || !input.peekFully(byteBufferReader.getData(), 0, 27, true)) {
            if (quiet) {
                return false;
            }
            throw new EOFException();
        } else if (byteBufferReader.readInt() != CAPTURE_PATTERN) {
            if (quiet) {
                return false;
            }
            throw new ParserException("expected OggS capture pattern at begin of page");
        } else if (byteBufferReader.readUnsignedByte() == 0) {
            this.type = byteBufferReader.readUnsignedByte();
            // little-endian 64-bit granule position
            byte[] data = byteBufferReader.getData();
            int start = byteBufferReader.getPosition();
            // Bytes are masked with 255 before shifting so that sign extension of negative bytes
            // does not set the high bits.
            long granule = (((long) data[start]) & 255)
                    | ((((long) data[start + 1]) & 255) << 8)
                    | ((((long) data[start + 2]) & 255) << 16)
                    | ((((long) data[start + 3]) & 255) << 24)
                    | ((((long) data[start + 4]) & 255) << 32)
                    | ((((long) data[start + 5]) & 255) << 40)
                    | ((((long) data[start + 6]) & 255) << 48);
            byteBufferReader.setPosition(start + 8);
            this.granulePosition = granule | ((((long) data[start + 7]) & 255) << 56);
            // These skip the bitstream serial number, the page sequence number and the CRC
            // checksum, 4 bytes each, which leaves the segment count next.
            byteBufferReader.skipBytes(4);
            byteBufferReader.skipBytes(4);
            byteBufferReader.skipBytes(4);
            this.pageSegmentCount = byteBufferReader.readUnsignedByte();
            // The fixed header is 27 bytes, followed by one byte per segment. For example, 3
            // segments give a header size of 30.
            this.headerSize = this.pageSegmentCount + 27;
            byteBufferReader.reset(0);
            // This peek continues after the 27 header bytes already peeked, so it reads the
            // segment table into the reset scratch buffer.
            input.peekFully(byteBufferReader.getData(), 0, this.pageSegmentCount, false);
            for (i = 0; i < this.pageSegmentCount; i++) {
                int[] lace = this.laceValues;
                int segmentSize = byteBufferReader.readUnsignedByte();
                lace[i] = segmentSize;
                // The body size is the sum of the lacing values. For example, segments of 255, 255
                // and 10 give 520 bytes.
                this.bodySize += segmentSize;
            }
            return true;
        } else if (quiet) {
            return false;
        } else {
            throw new ParserException("unsupported bit stream revision");
        }
    }
}
