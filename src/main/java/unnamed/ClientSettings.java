package unnamed;

import android.accounts.Account;

import java.util.Map;
import java.util.Set;

/** The settings a Play services client is built with: account, scopes, the settings of optional APIs and the real client's name. */
public class ClientSettings {
    public final Account account;
    public final Set scopes;
    public final Map optionalApiSettings;
    public final String viewForPopups;

    public ClientSettings(Account account, Set scopes, Map optionalApiSettings, String viewForPopups) {
        this.account = account;
        this.scopes = scopes;
        this.optionalApiSettings = optionalApiSettings;
        this.viewForPopups = viewForPopups;
    }
}
