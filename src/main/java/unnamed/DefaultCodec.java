/*
 * A final subclass of CodecBase that adds no members of its own.
 */
package unnamed;

public final class DefaultCodec extends CodecBase {
}
