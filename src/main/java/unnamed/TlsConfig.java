/*
 * Immutable holder for a TLS level and two flags.
 */
package unnamed;

public final class TlsConfig {
    public final boolean isStrict;
    public final boolean isTrusted;
    public final int level;

    public TlsConfig(int level, boolean isTrusted, boolean isStrict) {
        this.isTrusted = isTrusted;
        this.isStrict = isStrict;
        this.level = level;
    }
}
