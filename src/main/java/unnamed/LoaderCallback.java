package unnamed;

import es.midetec.flame.sdk.wificonnector.EntryInitializer;

/**
 * kind 5: the app configuration; with the Flame venue wifi on, the wifi joins the other services.
 */
public final class LoaderCallback implements UnaryCallback {
    public final int kind;
    public final ServicesLoader loader;

    public LoaderCallback(int kind, ServicesLoader loader) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object obj) {
        AppConfiguration configuration = (AppConfiguration) obj;
        if (configuration == null || configuration.modules == null || configuration.modules.flame == null
                || !configuration.modules.flame.enabled) {
            return UnitValue.INSTANCE;
        }
        ServiceItem wifi = new ServiceItem();
        wifi.name = configuration.modules.flame.ssid;
        wifi.wifiName = configuration.modules.flame.ssid;
        wifi.wifi = true;
        wifi.isFlame = true;
        BaseServicesFragment fragment = loader.fragment;
        fragment.othersServices.add(wifi);
        if (fragment.othersServicesAdapter != null) fragment.othersServicesAdapter.setItems(fragment.othersServices);
        // The wifi connector starts for the network listed: it asks the Flame API for this device's credentials.
        if (fragment.getContext() != null) EntryInitializer.start(fragment.getContext(), wifi.wifiName);
        return UnitValue.INSTANCE;
    }
}
