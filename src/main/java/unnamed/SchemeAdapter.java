package unnamed;

import cz.msebera.android.httpclient.conn.ConnectTimeoutException;
import cz.msebera.android.httpclient.conn.scheme.SocketFactory;
import cz.msebera.android.httpclient.params.HttpParams;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Makes HttpClient's older SocketFactory (host name and port, local address and port) an
 * HttpSocketFactory (socket addresses) for HostTarget; usable means what the factory calls secure.
 */
@Deprecated
public class SchemeAdapter implements HttpSocketFactory {
    public final SocketFactory factory;

    public SchemeAdapter(SocketFactory factory) {
        this.factory = factory;
    }

    @Override
    public Socket connectSocket(Socket socket, InetSocketAddress remoteAddress, InetSocketAddress localAddress, HttpParams params) throws IOException, ConnectTimeoutException {
        InetAddress local = localAddress != null ? localAddress.getAddress() : null;
        int localPort = localAddress != null ? localAddress.getPort() : 0;
        return factory.connectSocket(socket, remoteAddress.getHostName(), remoteAddress.getPort(), local, localPort, params);
    }

    @Override
    public Socket createSocket(HttpParams params) throws IOException {
        return factory.createSocket();
    }

    @Override
    public boolean isUsable(Socket socket) {
        return factory.isSecure(socket);
    }
}
