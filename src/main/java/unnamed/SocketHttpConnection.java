/*
 * Deprecated HTTP client connection over a plain or TLS socket. A socket is first stored through
 * bindSocket, then open or bind wraps it via initStreams in session buffers, a response parser and
 * a request writer, and marks the connection open. sendRequestHeader writes the request line,
 * headers and a blank line, and receiveResponseHeader parses a status line and headers back. close
 * flushes and half-closes the wrapped socket, while shutdown closes both sockets and makes any
 * later bindSocket fail.
 */
package unnamed;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HeaderIterator;
import cz.msebera.android.httpclient.HttpConnection;
import cz.msebera.android.httpclient.HttpConnectionMetrics;
import cz.msebera.android.httpclient.HttpInetConnection;
import cz.msebera.android.httpclient.HttpRequest;
import cz.msebera.android.httpclient.RequestLine;
import cz.msebera.android.httpclient.config.ConnectionConfig;
import cz.msebera.android.httpclient.impl.io.DefaultHttpRequestWriter;
import cz.msebera.android.httpclient.impl.io.HttpRequestWriter;
import cz.msebera.android.httpclient.impl.io.SessionInputBufferImpl;
import cz.msebera.android.httpclient.impl.io.SessionOutputBufferImpl;
import cz.msebera.android.httpclient.message.BasicLineFormatter;
import cz.msebera.android.httpclient.message.LineFormatter;
import cz.msebera.android.httpclient.message.ParserCursor;
import cz.msebera.android.httpclient.params.HttpParams;
import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.util.Asserts;
import cz.msebera.android.httpclient.HttpException;
import cz.msebera.android.httpclient.HttpHost;
import cz.msebera.android.httpclient.ParseException;
import cz.msebera.android.httpclient.ProtocolException;
import cz.msebera.android.httpclient.util.CharArrayBuffer;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

@Deprecated
public final class SocketHttpConnection
        extends AbstractHttpConnection
        implements HttpConnection, HttpInetConnection, HttpContext, HttpConnectionMetrics {
    public final Logger log = new Logger(SocketHttpConnection.class);
    public final Logger headerLog = new Logger("cz.msebera.android.httpclient.headers");
    public final Logger wireLog = new Logger("cz.msebera.android.httpclient.wire");
    public final HashMap attributes = new HashMap<>();
    /**
     * True only between a successful initStreams and the next shutdownStreams or shutdown;
     * volatile so a shutdown from another thread is seen.
     */
    public volatile boolean open;
    public boolean secure;
    /**
     * Socket stored by bindSocket or bind; getSocket, getSSLSession and shutdown read it.
     */
    public volatile Socket socket;
    /**
     * Set by shutdown so that a socket bound afterwards through bindSocket is closed and rejected.
     */
    public volatile boolean shutdownRequested;
    /**
     * Socket last wrapped by initStreams; ports, addresses, timeouts and close act on this one,
     * and it stays null until initStreams runs.
     */
    public volatile Socket remoteSocket;

    /**
     * An InetSocketAddress becomes its host address, a colon and the port; an unresolved one
     * appends the text null before the colon, and other address types use their own toString.
     */
    public static void appendAddress(final StringBuilder buffer, final SocketAddress address) {
        if (address instanceof InetSocketAddress) {
            final InetSocketAddress socketAddress = (InetSocketAddress) address;
            buffer.append(socketAddress.getAddress() != null ?
                    socketAddress.getAddress().getHostAddress() : socketAddress.getAddress());
            buffer.append(':').append(socketAddress.getPort());
        } else {
            buffer.append(address);
        }
    }

    /**
     * Must be called while closed and after bindSocket has set socket, since that field is what
     * gets wrapped.
     */
    @Override
    public void open(final HttpParams params, final boolean secure) throws IOException {
        Preconditions2.notNull(params, "Parameters");
        Asserts.check("Connection is already open", !this.open);
        this.secure = secure;
        this.initStreams(this.socket, params);
    }

    @Override
    public int getRemotePort() {
        return this.remoteSocket != null ? this.remoteSocket.getPort() : -1;
    }

    /**
     * Unlike open, this needs the connection to be open already; a non-null socket replaces the
     * current streams, while a null one keeps them and only updates the secure flag.
     */
    @Override
    public void bind(final Socket socket, final HttpHost target, final boolean secure, final HttpParams params) throws IOException {
        assertOpen();
        Preconditions2.notNull(target, "Target host");
        Preconditions2.notNull(params, "Parameters");

        if (socket != null) {
            this.socket = socket;
            this.initStreams(socket, params);
        }
        this.secure = secure;
    }

    /**
     * An IOException from flushing or closing is caught here, so close does not pass it on.
     */
    @Override
    public void close() throws IOException {
        try {
            shutdownStreams();
            this.log.getClass();
        } catch (final IOException ex) {
            this.log.getClass();
        }
    }

    public void initStreams(final Socket socket, final HttpParams params) throws IOException {
        Preconditions2.notNull(socket, "Socket");
        Preconditions2.notNull(params, "HTTP parameters");

        remoteSocket = socket;

        // Zero or below falls back to 8192 bytes: -1 or 0 give 8192, while 4096 is kept.
        int buffersize = params.getIntParameter(-1, "http.socket.buffer-size");
        if (buffersize <= 0) {
            buffersize = 8192;
        }
        SessionInputBufferImpl inb = new SessionInputBufferImpl(socket, buffersize, params);
        wireLog.getClass();

        SessionOutputBufferImpl out = new SessionOutputBufferImpl(socket, buffersize, params);
        wireLog.getClass();

        this.sessionInputBuffer = inb;
        this.sessionOutputBuffer = out;
        this.inputBuffer = inb;

        ConnectionConfig cconfig = ConnectionConfig.DEFAULT;
        this.responseParser = new DefaultHttpResponseParser(inb, cconfig, params);

        this.requestWriter = new DefaultHttpRequestWriter(out);

        this.responseFactory = new LegacyDexInstaller();

        // Set last, so if building a buffer, parser or writer throws, the connection stays closed.
        this.open = true;
    }

    /**
     * Runs once per open: the flag is cleared first, pending output is flushed, each half of the
     * socket is shut down with its IOException ignored, and the socket is closed in finally even
     * if the flush throws.
     */
    public void shutdownStreams() throws IOException {
        if (!this.open) {
            return;
        }
        this.open = false;
        final Socket sock = this.remoteSocket;
        try {
            this.sessionOutputBuffer.flush();

            // SSL sockets throw UnsupportedOperationException for half-close, which is caught
            // around both calls.
            try {
                try {
                    sock.shutdownOutput();
                } catch (IOException e) {
                }
                try {
                    sock.shutdownInput();
                } catch (IOException e) {
                }
            } catch (UnsupportedOperationException e) {
            }
        } finally {
            sock.close();
        }
    }

    @Override
    public RequestHolder receiveResponseHeader() throws HttpException, IOException {
        assertOpen();
        DefaultHttpResponseParser dhrp = this.responseParser;
        int st = dhrp.state;
        BufferedInput buffer = dhrp.buffer;
        // State 0 means the status line is still to be read; state 1 means an earlier call parsed
        // it but failed on the headers, so only the headers are read now.
        switch (st) {
            case 1:
                break;
            case 0:
                try {
                    dhrp.message = dhrp.parseHead(buffer);
                } catch (ParseException px) {
                    throw new ProtocolException(px.getMessage(), px);
                }
                dhrp.state = 1;
                break;
            default:
                throw new IllegalStateException("Inconsistent parser state");
        }
        ParserCursor cursor = dhrp.cursor;
        int maxHeaderCount = cursor.upperBound;
        ArrayList<CharArrayBuffer> headerLines = dhrp.headerLines;
        // If header parsing throws, state stays 1 and the parsed status line is kept for the next
        // call.
        Header[] h = HeaderParser.parseHeaders(buffer, maxHeaderCount, cursor.lowerBound, dhrp.lineBuffer, headerLines);
        dhrp.message.setHeaders(h);
        RequestHolder message = dhrp.message;
        // Resets the parser so the next call starts on a new status line.
        dhrp.message = null;
        headerLines.clear();
        dhrp.state = 0;

        int statusCode = message.getStatusLine().getStatusCode();
        if (statusCode >= 200) {
            this.responseFactory.getClass();
        }
        this.log.getClass();
        this.headerLog.getClass();
        return message;
    }

    @Override
    public void setSocketTimeout(final int timeout) {
        assertOpen();
        // Before initStreams there is no socket and nothing happens; a SocketException leaves the
        // old timeout in place.
        if (this.remoteSocket != null) {
            try {
                this.remoteSocket.setSoTimeout(timeout);
            } catch (final SocketException ignore) {
            }
        }
    }

    @Override
    public void sendRequestHeader(final HttpRequest request) throws HttpException, IOException {
        this.log.getClass();
        assertOpen();
        HttpRequestWriter hrw = this.requestWriter;
        hrw.getClass();
        // The request line and each header are formatted into the writer's shared line buffer and
        // written one line at a time; the casts need a BaseHttpMessage request and a
        // BasicLineFormatter.
        RequestLine rl = request.getRequestLine();
        LineFormatter lf = hrw.lineFormatter;
        CharArrayBuffer buffer = hrw.lineBuffer;
        ((BasicLineFormatter) lf).appendRequestLine(buffer, rl);
        hrw.sessionBuffer.writeLine(buffer);

        HeaderIterator it = ((BaseHttpMessage) request).headerIterator();
        while (it.hasNext()) {
            CharArrayBuffer lineBuffer = hrw.lineBuffer;
            Header header = it.nextHeader();
            hrw.sessionBuffer.writeLine(((BasicLineFormatter) lf).formatHeader(lineBuffer, header));
        }
        // The emptied buffer, written as a line, ends the header block with a blank line.
        buffer.clear();
        hrw.sessionBuffer.writeLine(buffer);
        this.responseFactory.getClass();
        this.headerLog.getClass();
    }

    /**
     * Gives local<->remote when both addresses are known and an empty string when either is
     * missing; before initStreams it falls back to the superclass toString.
     */
    public String describeConnection() {
        if (this.remoteSocket != null) {
            final StringBuilder buffer = new StringBuilder();
            final SocketAddress remoteAddress = this.remoteSocket.getRemoteSocketAddress();
            final SocketAddress localAddress = this.remoteSocket.getLocalSocketAddress();
            if ((remoteAddress != null) && (localAddress != null)) {
                appendAddress(buffer, localAddress);
                buffer.append("<->");
                appendAddress(buffer, remoteAddress);
            }
            return buffer.toString();
        }
        return super.toString();
    }

    @Override
    public InetAddress getLocalAddress() {
        // Returns the local address remoteSocket is bound to, or null before initStreams.
        return this.remoteSocket != null ? this.remoteSocket.getLocalAddress() : null;
    }

    @Override
    public void shutdown() throws IOException {
        // Flagged before anything is closed, so a concurrent bindSocket sees it and refuses its
        // socket.
        this.shutdownRequested = true;
        try {
            this.open = false;
            Socket tmpsocket = this.remoteSocket;
            if (tmpsocket != null) {
                // The wrapped socket is closed first, then the bound one, which may be the same
                // object; closing a closed socket has no effect.
                tmpsocket.close();
            }
            this.log.getClass();
            tmpsocket = this.socket;
            if (tmpsocket != null) {
                tmpsocket.close();
            }
        } catch (final IOException ex) {
            this.log.getClass();
        }
    }

    @Override
    public void bindSocket(final Socket sock) throws IOException {
        Asserts.check("Connection is already open", !this.open);
        this.socket = sock;
        if (this.shutdownRequested) {
            sock.close(); // allow this to throw...
            // ...but if it doesn't, explicitly throw one ourselves.
            throw new InterruptedIOException("Connection already shutdown");
        }
    }

    @Override
    public SSLSession getSSLSession() {
        // Reads the bound socket rather than the wrapped one and gives null for a plain socket.
        return (this.socket instanceof SSLSocket) ? ((SSLSocket) this.socket).getSession() : null;
    }

    @Override
    public Socket getSocket() {
        return this.socket;
    }

    @Override
    public boolean isSecure() {
        return this.secure;
    }

    @Override
    public void assertOpen() {
        Asserts.check("Connection is not open", this.open);
    }

    @Override
    public void setAttribute(final Object obj, final String id) {
        // The value comes first and the id second; a repeated id overwrites the earlier value.
        this.attributes.put(id, obj);
    }

    @Override
    public Object getAttribute(final String id) {
        return this.attributes.get(id);
    }

    @Override
    public boolean isOpen() {
        return open;
    }

    @Override
    public String toString() {
        return describeConnection();
    }
}
