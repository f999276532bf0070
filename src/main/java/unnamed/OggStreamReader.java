package unnamed;

/** The Ogg stream's reader as its seeker sees it (OggSeeker): the sample rate that granule positions count in. */
public class OggStreamReader {
    public long sampleRate;
}
