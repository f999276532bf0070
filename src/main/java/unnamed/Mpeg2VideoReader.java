/*
 * Parses an MPEG-2 video elementary stream into samples for an ExoPlayer TrackOutput. init creates
 * the video track and must run before consume, which writes every byte straight to the track and
 * then scans the same bytes for start codes. Until the first complete sequence header is seen, its
 * bytes are gathered in SequenceHeaderBuffer and decoded into a Format and a frame duration. After
 * that, picture and 179 start codes mark sample boundaries, and each finished sample gets a
 * timestamp and flags. packetStarted supplies the timestamp for the next sample, and seek clears
 * the scan state.
 */
package unnamed;

import com.google.android.exoplayer2.util.NalUnitUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import android.util.Pair;

import java.util.Arrays;
import java.util.Collections;

public final class Mpeg2VideoReader implements ka0 {
    /**
     * Frame rates in frames per second, indexed by the header's four-bit frame-rate code minus
     * one; codes 1 to 8 map here, and any other code leaves the duration at 0.
     */
    public static final double[] FRAME_RATES = new double[]{23.976023976023978d, 24.0d, 25.0d, 29.97002997002997d, 30.0d, 50.0d, 59.94005994005994d, 60.0d};
    /**
     * Total bytes handed to the track so far; sample sizes are differences of this counter.
     */
    public long bytesRead;
    public long frameDurationUs;
    /**
     * Value of bytesRead at the first byte of the sample now being built.
     */
    public long framePosition;
    public long frameTimeUs;
    public String formatId;
    public boolean hasPendingFrame;
    public boolean lastWasPictureStart;
    public TrackOutput output;
    /**
     * Timestamp from the latest packetStarted, or the unset marker once a sample has used it.
     */
    public long pendingPtsUs;
    public boolean seenGroupStart;
    public boolean seenSequenceHeader;
    /**
     * Start-code prefix state that lets findNalUnit detect a start code split across two consume
     * calls.
     */
    public final boolean[] prefixFlags = new boolean[4];
    public final SequenceHeaderBuffer sequenceBuffer = new SequenceHeaderBuffer();

    @Override
    public final void consume(ParsableByteArray parsableByteArray) {
        int position = parsableByteArray.getPosition();
        int limit = parsableByteArray.limit();
        byte[] data = parsableByteArray.getData();
        this.bytesRead += ((long) (limit - position));
        // All bytes go to the track before scanning, so sample metadata later refers back to bytes
        // already written.
        this.output.sampleData(parsableByteArray, limit - position);
        while (true) {
            // Returns limit when no start code remains in the buffer.
            int startCodeOffset = NalUnitUtil.findNalUnit(data, position, limit, this.prefixFlags);
            if (startCodeOffset == limit) {
                // Header capture continues through to the end of the buffer.
                if (!this.seenSequenceHeader) {
                    this.sequenceBuffer.append(position, limit, data);
                }
                return;
            } else {
                boolean headerComplete;
                byte[] currentData = parsableByteArray.getData();
                int nextPosition = startCodeOffset + 3;
                // The byte after the three-byte prefix identifies the start code.
                int startCodeValue = currentData[nextPosition] & 0xff;
                if (!this.seenSequenceHeader) {
                    int lengthToStartCode = startCodeOffset - position;
                    if (lengthToStartCode > 0) {
                        this.sequenceBuffer.append(position, startCodeOffset, data);
                    }
                    // Start code bytes that were already copied in a previous call
                    int bytesAlreadyPassed = lengthToStartCode < 0 ? -lengthToStartCode : 0;
                    SequenceHeaderBuffer headerBuffer = this.sequenceBuffer;
                    if (headerBuffer.isFilling) {
                        // Removes prefix bytes of this start code that were appended at the end of
                        // the previous buffer, so size ends just before the start code.
                        int size = headerBuffer.size -= bytesAlreadyPassed;
                        // The header ends at the first following start code other than a single
                        // 181 extension; a first 181 is kept, and its offset is saved for the
                        // frame-rate extension byte read below.
                        if (headerBuffer.extraOffset != 0 || startCodeValue != 181) {
                            headerBuffer.isFilling = false;
                            headerComplete = true;
                        } else {
                            headerBuffer.extraOffset = size;
                            headerBuffer.append(0, 3, SequenceHeaderBuffer.START_CODE);
                            headerComplete = false;
                        }
                    } else {
                        // A 179 start code begins capture; append copies nothing while isFilling
                        // is false, so the prefix appended next is stored only once capture has
                        // begun.
                        if (startCodeValue == 179) {
                            headerBuffer.isFilling = true;
                        }
                        headerBuffer.append(0, 3, SequenceHeaderBuffer.START_CODE);
                        headerComplete = false;
                    }
                    if (headerComplete) {
                        float f;
                        Pair create;
                        String id = this.formatId;
                        byte[] csd = Arrays.copyOf(headerBuffer.data, headerBuffer.size);
                        // Width is 12 bits from byte 4 and the high nibble of byte 5, and height
                        // is the low nibble of byte 5 plus byte 6; bytes 0x2D 0x01 0xE0 give 720
                        // by 480.
                        int width = ((csd[4] & 0xff) << 4) | ((csd[5] & 0xff) >> 4);
                        int height = ((csd[5] & 15) << 8) | (csd[6] & 0xff);
                        int aspectRatioCode = (csd[7] & 240) >> 4;
                        // Aspect code 2 means a 4:3 display, so the pixel ratio is
                        // (height*4)/(width*3), which is 1920/2160, about 0.889, for 720 by 480.
                        // Code 3 uses 16:9, code 4 uses 121:100, and any other code gives square
                        // pixels.
                        if (aspectRatioCode == 2) {
                            f = (float) (height * 4) / (width * 3);
                        } else if (aspectRatioCode != 3) {
                            if (aspectRatioCode != 4) {
                                f = 1.0f;
                            } else {
                                f = (float) (height * 121) / (width * 100);
                            }
                        } else {
                            f = (float) (height * 16) / (width * 9);
                        }
                        Format format = new Format.Builder().setId(id).setSampleMimeType("video/mpeg2").setWidth(width).setHeight(height).setInitializationData(Collections.singletonList(csd)).setPixelWidthHeightRatio(f).build();
                        // Frame-rate code 3 gives index 2, which is 25 fps and a duration of
                        // 1000000/25 = 40000 microseconds.
                        int frameRateIndex = (csd[7] & 15) - 1;
                        if (frameRateIndex >= 0 && frameRateIndex < FRAME_RATES.length) {
                            double frameRate = FRAME_RATES[frameRateIndex];
                            // Two bits of numerator and five of denominator from the captured
                            // extension scale the rate by (n+1)/(d+1) when they differ; n=1 and
                            // d=0 double 25 to 50 fps.
                            byte extension = csd[headerBuffer.extraOffset + 9];
                            int numerator = (extension & 96) >> 5;
                            int denominator = extension & 31;
                            if (numerator != denominator) {
                                denominator++;
                                frameRate *= (numerator + 1.0d) / denominator;
                            }
                            create = Pair.create(format, Long.valueOf((long) (1000000.0d / frameRate)));
                        } else {
                            create = Pair.create(format, Long.valueOf(0L));
                        }
                        this.output.format((Format) create.first);
                        this.frameDurationUs = ((Long) create.second).longValue();
                        // Once set, header capture stops for good, because seek does not clear
                        // this flag.
                        this.seenSequenceHeader = true;
                    }
                }
                // Bytes from this start code to the buffer end are already in the track and belong
                // to the next sample.
                if (startCodeValue == 0 || startCodeValue == 179) {
                    int bytesWrittenPastStartCode = limit - startCodeOffset;
                    // The pending sample is closed only if it holds a picture and the format is
                    // known. Its size is everything since framePosition minus the bytes from the
                    // new start code onward, which are passed as the offset. Flag 1 is ExoPlayer's
                    // key-frame flag, set when a 184 start code was seen in the sample.
                    if (this.hasPendingFrame && this.lastWasPictureStart && this.seenSequenceHeader) {
                        this.output.sampleMetadata(this.frameTimeUs, this.seenGroupStart ? 1 : 0, ((int) (this.bytesRead - this.framePosition)) - bytesWrittenPastStartCode, bytesWrittenPastStartCode, null);
                    }
                    // A new sample starts after a picture or when none is pending, so a 179 header
                    // and the picture after it share one sample.
                    if (!this.hasPendingFrame || this.lastWasPictureStart) {
                        this.framePosition = this.bytesRead - ((long) bytesWrittenPastStartCode);
                        long ptsUs = this.pendingPtsUs;
                        // -9223372036854775807L marks an unset timestamp
                        if (ptsUs == -9223372036854775807L) {
                            // Without a packet timestamp the time is extrapolated: a previous
                            // sample at 40000 with a duration of 40000 gives 80000, and the first
                            // sample gets 0.
                            ptsUs = this.hasPendingFrame ? this.frameTimeUs + this.frameDurationUs : 0;
                        }
                        this.frameTimeUs = ptsUs;
                        this.seenGroupStart = false;
                        // Each packet timestamp is used by one sample only.
                        this.pendingPtsUs = -9223372036854775807L;
                        this.hasPendingFrame = true;
                    }
                    this.lastWasPictureStart = startCodeValue == 0;
                } else if (startCodeValue == 184) {
                    this.seenGroupStart = true;
                }
                position = nextPosition;
            }
        }
    }

    @Override
    public final void packetStarted(long j, boolean z) {
        // Only the timestamp is kept; the boolean argument is ignored.
        this.pendingPtsUs = j;
    }

    @Override
    public final void seek() {
        // Clears partial start-code state, any half-captured header and the byte counter so the
        // next consume starts fresh, while seenSequenceHeader and the emitted format are kept.
        NalUnitUtil.clearPrefixFlags(this.prefixFlags);
        SequenceHeaderBuffer headerBuffer = this.sequenceBuffer;
        headerBuffer.isFilling = false;
        headerBuffer.size = 0;
        headerBuffer.extraOffset = 0;
        this.bytesRead = 0;
        this.hasPendingFrame = false;
    }

    @Override
    public final void init(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator trackIdGenerator) {
        trackIdGenerator.generateNewId();
        this.formatId = trackIdGenerator.getFormatId();
        this.output = extractorOutput.track(trackIdGenerator.getTrackId(), C.TRACK_TYPE_VIDEO);
    }

    @Override
    public final void release() {
    }

    /**
     * Growable buffer that collects sequence header bytes; extraOffset is where the extension
     * start code begins, and it is 0 until one is seen.
     */
    public static final class SequenceHeaderBuffer {
        public static final byte[] START_CODE = new byte[]{(byte) 0, (byte) 0, (byte) 1};
        public byte[] data = new byte[128];
        public int extraOffset;
        public boolean isFilling;
        public int size;

        public SequenceHeaderBuffer() {
        }

        /**
         * Copies only while isFilling and grows to twice the needed size, so appending 20 bytes at
         * size 120 in a 128-byte array reallocates to 280.
         */
        public final void append(int start, int end, byte[] bArr) {
            if (this.isFilling) {
                int length = end - start;
                byte[] bArr2 = this.data;
                int length2 = bArr2.length;
                int i = this.size;
                if (length2 < i + length) {
                    this.data = Arrays.copyOf(bArr2, (i + length) * 2);
                }
                System.arraycopy(bArr, start, this.data, this.size, length);
                this.size += length;
            }
        }
    }
}
