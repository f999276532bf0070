package unnamed;

import kotlinx.serialization.encoding.Encoder;

/**
 * Combines the kotlinx Encoder with ObjectEncoderBase; it declares no members of its own.
 */
public interface ExtendedEncoder extends Encoder, ObjectEncoderBase {}
