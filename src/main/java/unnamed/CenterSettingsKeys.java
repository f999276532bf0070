package unnamed;

import com.zenrezo.core.data.local.LocalDataSource;

/**
 * Holds the typed string keys for center settings, along with the data source they are read from.
 */
public final class CenterSettingsKeys {
    public final LocalDataSource localDataSource;

    /**
     * Keys are told apart by these names, so each must stay distinct.
     */
    public final static SettingsStore.Key<String> centerInfoKey = ResultUtils.stringKey("center_info");
    public final static SettingsStore.Key<String> appHeaderImageKey = ResultUtils.stringKey("app_header_image");
    public final static SettingsStore.Key<String> walletImageKey = ResultUtils.stringKey("wallet_image");
    public final static SettingsStore.Key<String> centerEmailKey = ResultUtils.stringKey("center_email");
    public final static SettingsStore.Key<String> centerAddressKey = ResultUtils.stringKey("center_address");
    public final static SettingsStore.Key<String> centerPhoneKey = ResultUtils.stringKey("center_phone");
    public final static SettingsStore.Key<String> centerWhatsappPhoneKey = ResultUtils.stringKey("center_whatsapp_phone");
    public final static SettingsStore.Key<String> centerWhatsappMessageKey = ResultUtils.stringKey("center_whatsapp_message");
    public final static SettingsStore.Key<String> centerWebUrlKey = ResultUtils.stringKey("center_web_url");

    public CenterSettingsKeys(LocalDataSource localDataSource) {
        // Rejects a null data source at construction rather than at first use.
        ParameterChecks.requireNonNull(localDataSource, "localDataSource");
        this.localDataSource = localDataSource;
    }
}
