package unnamed;

@Deprecated
public interface RouteProvider extends xw0 {
    cz.msebera.android.httpclient.conn.routing.a getRoute();
}
