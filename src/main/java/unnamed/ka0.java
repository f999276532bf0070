package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

/**
 * Reads one elementary stream of a transport stream (Mpeg2VideoReader): given its track when
 * initialised, told where each packet starts with its timestamp, fed the packets' payload, reset on
 * seek and released at the end.
 */
public interface ka0 {
    void init(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator trackIdGenerator);

    void packetStarted(long timeUs, boolean dataAlignmentIndicator);

    void consume(ParsableByteArray data);

    void seek();

    void release();
}
