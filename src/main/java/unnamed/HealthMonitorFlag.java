/*
 * Holds one boolean flag, default true, created once when the class loads; initialize does nothing
 * and isEnabled unboxes the flag's current value.
 */
package unnamed;

public final class HealthMonitorFlag implements HealthFlagProvider {
    public static final BooleanFlag flag = new FlagFactory(
            FlagUriProvider.getUri(),
            true,
            true)
            .booleanFlag(
                    "measurement.fix_health_monitor_stack_trace",
                    true);


    @Override
    public final void initialize() {
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) flag.get()).booleanValue();
    }
}
