package unnamed;

import android.accounts.Account;

import java.util.Map;
import java.util.Set;

/** ClientSettings under the name the telemetry client is built with. */
public class ClientConfig extends ClientSettings {
    public ClientConfig(Account account, Set scopes, Map optionalApiSettings, String viewForPopups) {
        super(account, scopes, optionalApiSettings, viewForPopups);
    }
}
