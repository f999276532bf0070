/*
 * Declares a deprecated socket factory contract driven by HttpParams. It creates a socket,
 * connects a socket to a remote address with a given local address, and checks whether a socket is
 * usable. Connecting can fail with IOException, UnknownHostException or ConnectTimeoutException.
 */
package unnamed;

import cz.msebera.android.httpclient.params.HttpParams;
import cz.msebera.android.httpclient.conn.ConnectTimeoutException;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

@Deprecated
public interface HttpSocketFactory {

   Socket connectSocket(Socket socket, InetSocketAddress remoteAddress, InetSocketAddress localAddress, HttpParams params) throws IOException, UnknownHostException, ConnectTimeoutException;

   Socket createSocket(HttpParams params) throws IOException;

   boolean isUsable(Socket socket) throws IllegalArgumentException;
}
