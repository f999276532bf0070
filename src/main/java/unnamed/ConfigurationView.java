package unnamed;

/**
 * The screen that CoreListenerRegistrar serves while the app configuration loads: the main activity.
 */
public interface ConfigurationView {
    /** The WhatsApp button follows the stored configuration's support module. */
    void showWhatsapp();
}
