/*
 * Holds one boolean flag, default false, created once when the class loads; isEnabled reads its
 * current value and unboxes it.
 */
package unnamed;

public final class AttributionFlag implements AttributionFlagProvider {
    public static final BooleanFlag flag = new FlagFactory(
            FlagUriProvider.getUri(),
            true,
            true)
            .booleanFlag("measurement.rb.attribution.service", false);

    @Override
    public final boolean isEnabled() {
        return ((Boolean) flag.get()).booleanValue();
    }
}
