/*
 * Socket factory contract that can also build a socket layered over an existing socket for a given
 * host and port.
 */
package unnamed;

import cz.msebera.android.httpclient.conn.scheme.SocketFactory;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

@Deprecated
public interface LayeredSocketFactory2 extends SocketFactory {
    Socket createLayeredSocket(Socket socket, String host, int port) throws IOException, UnknownHostException;
}
