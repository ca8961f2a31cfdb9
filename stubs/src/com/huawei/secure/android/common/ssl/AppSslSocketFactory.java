package com.huawei.secure.android.common.ssl;

import android.content.Context;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Stand-in for Huawei's secure-SSL socket factory (not served): TLS sockets for the kit's HTTPS calls.
 * The kit trusts Huawei's root certificates bundled with it; this host has none of them, so the platform's
 * trusted certificates are used. One factory per process.
 */
public class AppSslSocketFactory extends SSLSocketFactory {
    private static volatile AppSslSocketFactory instance;

    private final SSLSocketFactory delegate;

    private AppSslSocketFactory() throws NoSuchAlgorithmException, KeyManagementException {
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, null, null);
        delegate = context.getSocketFactory();
    }

    public static AppSslSocketFactory getInstance(Context context) throws NoSuchAlgorithmException,
            KeyStoreException, IOException, KeyManagementException, IllegalAccessException {
        if (instance == null) {
            synchronized (AppSslSocketFactory.class) {
                if (instance == null) {
                    instance = new AppSslSocketFactory();
                }
            }
        }
        return instance;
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
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return delegate.createSocket(socket, host, port, autoClose);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return delegate.createSocket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
            throws IOException {
        return delegate.createSocket(address, port, localAddress, localPort);
    }
}
