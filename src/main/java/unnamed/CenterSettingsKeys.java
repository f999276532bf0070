/*
 * Defines the DataStore preference keys under which center profile values are stored as strings,
 * alongside a per-instance LocalDataSource reference. The keys are static, so every caller reads
 * and writes the same entries without needing an instance.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import com.zenrezo.core.data.local.LocalDataSource;

public final class CenterSettingsKeys {
    /**
     * Set once in the constructor after the not-null parameter check, and never reassigned.
     */
    public final LocalDataSource localDataSource;

    /**
     * Each key's name string is its stored identifier, so renaming one leaves values saved under
     * the old name unreachable through the new key.
     */
    public final static Preferences.Key<String> centerInfoKey = PreferencesKeys.stringKey("center_info");
    public final static Preferences.Key<String> appHeaderImageKey = PreferencesKeys.stringKey("app_header_image");
    public final static Preferences.Key<String> walletImageKey = PreferencesKeys.stringKey("wallet_image");
    public final static Preferences.Key<String> centerEmailKey = PreferencesKeys.stringKey("center_email");
    public final static Preferences.Key<String> centerAddressKey = PreferencesKeys.stringKey("center_address");
    public final static Preferences.Key<String> centerPhoneKey = PreferencesKeys.stringKey("center_phone");
    public final static Preferences.Key<String> centerWhatsappPhoneKey = PreferencesKeys.stringKey("center_whatsapp_phone");
    public final static Preferences.Key<String> centerWhatsappMessageKey = PreferencesKeys.stringKey("center_whatsapp_message");
    public final static Preferences.Key<String> centerWebUrlKey = PreferencesKeys.stringKey("center_web_url");

    public CenterSettingsKeys(LocalDataSource localDataSource) {
        Intrinsics.checkNotNullParameter(localDataSource, "localDataSource");
        this.localDataSource = localDataSource;
    }
}
