package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.encoding.Encoder;

/**
 * Combines the kotlinx Encoder with CompositeEncoder; it declares no members of its own.
 */
public interface ExtendedEncoder extends Encoder, CompositeEncoder {}
