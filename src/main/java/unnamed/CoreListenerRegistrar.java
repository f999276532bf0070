package unnamed;

import com.zenrezo.core.CoreWrapper;

public final class CoreListenerRegistrar {

    public final CoreWrapper coreWrapper;

    public final ConfigurationView view;

    public CoreListenerRegistrar(ConfigurationView view, CoreWrapper coreWrapper) {
        this.coreWrapper = coreWrapper;
        this.view = view;
        // The configuration request starts during construction, after both fields are set. Results
        // go to new handlers that hold neither the view nor the wrapper.
        coreWrapper.getAppConfiguration(new AppConfigResultHandler(), new AppConfigErrorHandler());
    }
}
