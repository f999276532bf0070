package unnamed;

/**
 * ID3 frame decoding; FrameFilter picks the frames to decode.
 */
public final class Id3FrameDecoder {

    public interface FrameFilter {
    }
}
