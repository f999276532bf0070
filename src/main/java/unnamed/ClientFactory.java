package unnamed;

import com.google.android.gms.common.GoogleApiAvailability;

/** The Play services availability checker the clients are built with. */
public final class ClientFactory {
    public static final GoogleApiAvailability DEFAULT = GoogleApiAvailability.getInstance();

    private ClientFactory() {
    }
}
