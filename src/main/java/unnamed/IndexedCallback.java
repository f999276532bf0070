package unnamed;

/**
 * The in/out SDK was bound with the user's automatic-wifi setting (bindLocation): its answer
 * (true once the SDK runs) is kept as the controller's autoWifi, which the zone map reads.
 */
public final class IndexedCallback implements Function1 {
    public final int kind;
    public final WifiPreferenceController controller;

    public IndexedCallback(int kind, WifiPreferenceController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object bound) {
        controller.autoWifi = (Boolean) bound;
        return UnitValue.INSTANCE;
    }
}
