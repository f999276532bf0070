package unnamed;

import com.zenrezo.core.CoreWrapper;

public final class CoreListenerRegistrar {

    public final CoreWrapper coreWrapper;

    public final ConfigurationView view;

    public CoreListenerRegistrar(ConfigurationView view, CoreWrapper coreWrapper) {
        this.coreWrapper = coreWrapper;
        this.view = view;
        // The configuration request starts during construction, after both fields are set. The
        // configuration it stores sets the view's WhatsApp button; an error goes to its handler.
        coreWrapper.getAppConfiguration(configuration -> {
            view.showWhatsapp();
            return kotlin.Unit.INSTANCE;
        }, new AppConfigErrorHandler());
    }
}
