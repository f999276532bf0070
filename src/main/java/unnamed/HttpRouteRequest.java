/*
 * Holds a connection manager, a LegacyDexInstaller context, an HTTP route and a caller-supplied
 * state object in final fields set by the constructor; it adds no behaviour of its own.
 */
package unnamed;

public final class HttpRouteRequest implements RequestHandler {
    public final cz.msebera.android.httpclient.conn.ClientConnectionManager connectionManager;
    public final LegacyDexInstaller httpContext;
    public final cz.msebera.android.httpclient.conn.routing.HttpRoute route;
    public final Object userState;

    public HttpRouteRequest(
            cz.msebera.android.httpclient.conn.ClientConnectionManager connectionManager,
            LegacyDexInstaller httpContext,
            cz.msebera.android.httpclient.conn.routing.HttpRoute route,
            Object userState
    ) {
        this.connectionManager = connectionManager;
        this.httpContext = httpContext;
        this.route = route;
        this.userState = userState;
    }
}
