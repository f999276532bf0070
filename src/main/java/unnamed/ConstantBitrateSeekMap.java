/*
 * Converts between playback time in microseconds and byte position for a stream at a fixed bitrate
 * in bits per second, counting bytes from the first frame. An input length of -1 leaves durationUs
 * at a sentinel that makes the map unseekable.
 */
package unnamed;

public final class ConstantBitrateSeekMap implements StreamSeeker.Seekable {
    public final int bitrate;
    public final long durationUs;
    public final long startPosition;

    public ConstantBitrateSeekMap(long firstFramePosition, long inputLength, int bitrate) {
        this.startPosition = firstFramePosition;
        this.bitrate = bitrate;
        this.durationUs = inputLength == -1 ? -9223372036854775807L : getTimeUs(inputLength);
    }

    @Override
    public boolean isSeekable() {
        return this.durationUs != -9223372036854775807L;
    }

    @Override
    public long getPosition(long timeUs) {
        long j = this.durationUs;
        if (j == -9223372036854775807L) {
            return 0L;
        }
        // The time is clamped to 0..duration first, so bitrate 128000 and 1000000 us give
        // 128000*1000000/8000000 = 16000 bytes past the start.
        return this.startPosition + (((this.bitrate * Math.max(0L, Math.min(timeUs, j))) / 8000000) / 1);
    }

    @Override
    public long getTimeUs(long position) {
        return (Math.max(0L, position - this.startPosition) * 1000000 * 8) / this.bitrate;
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }
}
