/*
 * Exposes two item-scoped custom parameter flags, built once at class load from a shared
 * FlagFactory. The client flag defaults to true and the service flag to false. initialize does
 * nothing, and each getter unboxes its flag's current value.
 */
package unnamed;

public final class MeasurementItemFlags implements ItemFlagsSource {

    public static final BooleanFlag clientFlag;
    public static final BooleanFlag serviceFlag;

    static {
        FlagFactory builder = new FlagFactory(FlagUriProvider.getUri(), true, true);
        clientFlag = builder.createBooleanFlag("measurement.item_scoped_custom_parameters.client", true);
        serviceFlag = builder.createBooleanFlag("measurement.item_scoped_custom_parameters.service", false);
    }

    @Override
    public final void initialize() {}

    @Override
    public final boolean isClientEnabled() {
        return (Boolean) clientFlag.get();
    }

    @Override
    public final boolean isServiceEnabled() {
        return (Boolean) serviceFlag.get();
    }
}
