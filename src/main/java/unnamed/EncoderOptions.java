package unnamed;

/** What an Encoder sends its events through (datatransport keeps its TransportInternal package-private). */
public interface EncoderOptions {
}
