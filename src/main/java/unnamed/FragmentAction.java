package unnamed;

/**
 * The services screen's app configuration: the other services (pages, the venue wifi) fill their list.
 */
public final class FragmentAction implements UnaryCallback {
    public final int kind;
    public final BaseServicesFragment fragment;

    public FragmentAction(int kind, BaseServicesFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object configuration) {
        fragment.showServices(null, false, fragment.othersServices, fragment.othersServicesAdapter, (AppConfiguration) configuration);
        return UnitValue.INSTANCE;
    }
}
