/*
 * Wraps the socket factory of a TLS SSLContext set up with the platform's default key managers,
 * trust managers and random source. Each overridden createSocket overload delegates to that
 * factory, then passes the SSLSocket through configure, which narrows its enabled protocols and
 * cipher suites by name. The cipher-suite getters report the wrapped factory's lists unchanged.
 */
package com.daltenix;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class MySSLSocketFactory extends SSLSocketFactory {

    private SSLContext sc;
    private SSLSocketFactory ssf;

    public MySSLSocketFactory() {
        try {
            sc = SSLContext.getInstance("TLS");
            sc.init(null, null, null);
            ssf = sc.getSocketFactory();

        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
        }

    }

    /**
     * Filters the socket's own supported lists, so the result depends on the provider: TLSv1.2 is
     * kept and SSLv3 dropped. An empty filtered list leaves the current enabled set as it was
     * rather than passing an empty array.
     */
    private static SSLSocket configure(SSLSocket s) {
        List<String> protocols = new ArrayList<>();
        for (String p : s.getSupportedProtocols()) {
            if (!p.startsWith("SSL")) {
                protocols.add(p);
            }
        }
        if (!protocols.isEmpty()) {
            s.setEnabledProtocols(protocols.toArray(new String[0]));
        }
        List<String> suites = new ArrayList<>();
        for (String c : s.getSupportedCipherSuites()) {
            // Fragments match anywhere in the name, so TLS_RSA_WITH_3DES_EDE_CBC_SHA passes
            // because it holds _3DES_, not _DES_.
            if (!c.contains("_NULL_") && !c.contains("_anon_") && !c.contains("_EXPORT")
                    && !c.contains("_DES_") && !c.contains("_RC4_") && !c.endsWith("_MD5")) {
                suites.add(c);
            }
        }
        if (!suites.isEmpty()) {
            s.setEnabledCipherSuites(suites.toArray(new String[0]));
        }
        return s;
    }

    @Override
    public Socket createSocket(String string, int i) throws IOException {
        // The socket is connected but has not handshaken yet, so the lists set by configure apply
        // to its first handshake.
        SSLSocket s = (SSLSocket) ssf.createSocket(string, i);
        return configure(s);
    }

    @Override
    public Socket createSocket(String string, int i, InetAddress ia, int i1) throws IOException {
        SSLSocket s = (SSLSocket) ssf.createSocket(string, i, ia, i1);
        return configure(s);
    }

    @Override
    public Socket createSocket(InetAddress ia, int i) throws IOException {
        SSLSocket s = (SSLSocket) ssf.createSocket(ia, i);
        return configure(s);
    }

    @Override
    public Socket createSocket(InetAddress ia, int i, InetAddress ia1, int i1) throws IOException {
        SSLSocket s = (SSLSocket) ssf.createSocket(ia, i, ia1, i1);
        return configure(s);
    }

    /**
     * These are the wrapped factory's defaults, not the narrowed set that configure enables.
     */
    @Override
    public String[] getDefaultCipherSuites() {
        return ssf.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return ssf.getSupportedCipherSuites();
    }

    /**
     * Layers TLS over an existing socket. Under the SSLSocketFactory contract, the boolean decides
     * whether closing the TLS socket also closes the one beneath it.
     */
    @Override
    public Socket createSocket(Socket socket, String string, int i, boolean bln) throws IOException {
        SSLSocket s = (SSLSocket) ssf.createSocket(socket, string, i, bln);
        return configure(s);
    }
}
