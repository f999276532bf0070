package unnamed;

/** The transport context an EncoderFactory hands each Encoder it makes. */
public abstract class KeySource extends ComponentKey {
}
