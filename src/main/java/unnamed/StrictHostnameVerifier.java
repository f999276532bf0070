/*
 * Hostname verifier that delegates every check to the base verifier in strict mode and identifies
 * itself as STRICT.
 */
package unnamed;

import cz.msebera.android.httpclient.conn.ssl.AbstractVerifier;
import javax.net.ssl.SSLException;

@Deprecated
public final class StrictHostnameVerifier extends AbstractVerifier {
    static {
        new StrictHostnameVerifier();
    }

    @Override
    public final void verify(String host, String[] cns, String[] subjectAlts) throws SSLException {
        // Passing true selects the base class's strict matching rules for the host against the
        // certificate names.
        verify(host, cns, subjectAlts, true);
    }

    @Override
    public final String toString() {
        return "STRICT";
    }
}
