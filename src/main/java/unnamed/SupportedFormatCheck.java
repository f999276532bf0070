/*
 * Shared verifier that accepts an int only when FormatCodes.lookup returns nonzero for it.
 */
package unnamed;

public final class SupportedFormatCheck implements ValueVerifier {
    public static final SupportedFormatCheck INSTANCE;

    @Override
    public final boolean isSupported(int enumValue) {
        return FormatCodes.lookup(enumValue) != 0;
    }

    static {
        SupportedFormatCheck instance = new SupportedFormatCheck();
        INSTANCE = instance;
    }
}
