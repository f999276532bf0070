package unnamed;

/** Base of the codecs here. */
public abstract class CodecBase {
}
