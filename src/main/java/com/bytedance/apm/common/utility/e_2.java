/*
 * Forwards each SSLSocketFactory method unchanged to the wrapped factory, so socket creation and
 * cipher suites behave exactly as the delegate's do.
 */
package com.bytedance.apm.common.utility;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import javax.net.ssl.SSLSocketFactory;

/** An SSLSocketFactory that hands every call to the factory it wraps (c_2's HTTPS set-up). */
public final class e_2 extends SSLSocketFactory {
    /**
     * This is never null-checked, so a null passed to the constructor only shows up as a
     * NullPointerException on the first call.
     */
    private final SSLSocketFactory delegate;

    public e_2(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // This form layers TLS over the already connected socket s; autoClose decides whether
        // closing the TLS socket also closes s.
        return delegate.createSocket(s, host, port, autoClose);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        // localHost and localPort bind the client end of the connection before it connects.
        return delegate.createSocket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return delegate.createSocket(address, port, localAddress, localPort);
    }
}
