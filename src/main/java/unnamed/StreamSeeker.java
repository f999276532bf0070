package unnamed;

/** Seeking in a stream read without an index (ConstantBitrateSeekMap). */
public final class StreamSeeker {
    private StreamSeeker() {
    }

    /** Maps between playback time and byte position in the stream. */
    public interface Seekable {
        boolean isSeekable();

        /** The byte position to read from to play from timeUs. */
        long getPosition(long timeUs);

        /** The playback time of the byte at position. */
        long getTimeUs(long position);

        long getDurationUs();
    }
}
