package unnamed;

import cz.msebera.android.httpclient.conn.ConnectTimeoutException;
import cz.msebera.android.httpclient.params.HttpParams;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/** Makes a b71 factory a LayeredScheme (HostTarget): each call goes to the wrapped factory. */
@Deprecated
public class SocketFactoryAdapter implements LayeredScheme {
    public final b71 factory;

    public SocketFactoryAdapter(b71 factory) {
        this.factory = factory;
    }

    @Override
    public Socket connectSocket(Socket socket, InetSocketAddress remoteAddress, InetSocketAddress localAddress, HttpParams params) throws IOException, ConnectTimeoutException {
        return factory.connectSocket(socket, remoteAddress, localAddress, params);
    }

    @Override
    public Socket createSocket(HttpParams params) throws IOException {
        return factory.createSocket(params);
    }

    @Override
    public boolean isUsable(Socket socket) {
        return factory.isUsable(socket);
    }
}
