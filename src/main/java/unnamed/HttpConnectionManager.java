/*
 * Contract for a connection manager from a legacy HTTP client: callers request a connection for a
 * route, release it along with how long it may be reused, read the scheme registry, and shut the
 * manager down.
 */
package unnamed;

import cz.msebera.android.httpclient.conn.ManagedClientConnection;
import cz.msebera.android.httpclient.conn.ConnectionRequest;
import cz.msebera.android.httpclient.conn.scheme.SchemeRegistry;
import cz.msebera.android.httpclient.conn.routing.HttpRoute;

import java.util.concurrent.TimeUnit;

@Deprecated
public interface HttpConnectionManager {
   ConnectionRequest requestConnection(HttpRoute route, Object state);

   void releaseConnection(ManagedClientConnection connection, long validDuration, TimeUnit timeUnit);

   SchemeRegistry getSchemeRegistry();

   void shutdown();
}
