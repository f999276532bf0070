package unnamed;

/**
 * The services screen's app configuration: the transport services (routes) fill their list.
 */
public final class FragmentHandler implements UnaryCallback {
    public final int kind;
    public final BaseServicesFragment fragment;

    public FragmentHandler(int kind, BaseServicesFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object configuration) {
        fragment.showServices(com.zenrezo.core.domain.poko.appconfig.MenuButton.MenuButtonType.RUTAS, false, fragment.transportServices, fragment.transportServicesAdapter, (AppConfiguration) configuration);
        return UnitValue.INSTANCE;
    }
}
