/*
 * Deprecated connection type that also exposes the HttpRoute it was opened for.
 */
package unnamed;

import cz.msebera.android.httpclient.conn.routing.HttpRoute;
import cz.msebera.android.httpclient.HttpInetConnection;

@Deprecated
public interface RouteProvider extends HttpInetConnection {
    HttpRoute getRoute();
}
