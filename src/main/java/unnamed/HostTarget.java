/*
 * Identifies a connection endpoint by lower-cased host name, port and whether its socket factory
 * is layered, converting the given factory into the HttpSocketFactory form kept in scheme.
 * Equality and hashing use only host, port and the layered flag, so targets built with different
 * factory objects but the same layering compare equal. The host:port string is built on first use
 * and then cached.
 */
package unnamed;

import cz.msebera.android.httpclient.conn.scheme.SocketFactory;
import cz.msebera.android.httpclient.util.Args;
import cz.msebera.android.httpclient.util.LangUtils;

import java.util.Locale;

@Deprecated
public final class HostTarget {
    public final String hostName;
    public final int port;
    public final HttpSocketFactory scheme;
    public final boolean layered;
    public String cachedString;

    public HostTarget(String hostname, int port, HttpSocketFactory scheme) {
        // Port must be within 1..65535
        Args.check(port > 0 && port <= 65535, "Port is invalid");
        // Lower-casing with the English locale keeps case folding independent of the device
        // locale, so HOST and host give equal targets and equal hashes.
        hostName = hostname.toLowerCase(Locale.ENGLISH);
        this.port = port;

        if (scheme instanceof LayeredScheme) {
            layered = true;
            this.scheme = scheme;
        } else if (scheme instanceof b71) {
            this.scheme = new SocketFactoryAdapter((b71) scheme);
            layered = true;
        } else {
            layered = false;
            this.scheme = scheme;
        }
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HostTarget) {
            final HostTarget that = (HostTarget)obj;
            return this.hostName.equals(that.hostName) &&
                    this.port == that.port &&
                    this.layered == that.layered;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Example: port 443 gives the seed 629 + 443 = 1072 before the host name is mixed in; the
        // result is then multiplied by 37, and 1 is added when layered.
        return LangUtils.hashCode(629 + this.port, this.hostName) * 37 + (this.layered ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Unsynchronized lazy caching: threads racing on the first call may each build the string,
        // but they all produce the same text.
        if (cachedString == null) {
            cachedString = this.hostName +
                    ":" + Integer.toString(this.port);
        }
        return cachedString;
    }

    @Deprecated
    public HostTarget(final String hostname, final SocketFactory scheme, final int port) {
        super();
        Args.check(port > 0 && port <= 0xffff, "Port is invalid");
        this.hostName = hostname.toLowerCase(Locale.ENGLISH);
        // The deprecated factory type is adapted: layered factories get the layered adapter, and
        // all others the plain one.
        if (scheme instanceof LayeredSocketFactory2) {
            this.scheme = new LayeredSchemeAdapter((LayeredSocketFactory2) scheme);
            this.layered = true;
        } else {
            this.scheme = new SchemeAdapter(scheme);
            this.layered = false;
        }
        this.port = port;
    }
}
