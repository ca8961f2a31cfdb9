/*
 * Collects settings for an HTTP client through setters: three timeouts, redirect, retry and
 * TLS-fallback flags, two interceptor lists, a cache, a socket factory with its trust manager, a
 * hostname verifier, a ping interval and a proxy. Each setter overwrites its field and returns the
 * builder for chaining, except setCache, which returns nothing. The fields are package-visible,
 * and only the read timeout gets a lower bound.
 */
package solretia;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class HttpClientBuilder {
    /**
     * Shared starting value for the read, write and connect timeouts.
     */
    private static final int DEFAULT_TIMEOUT = 10_000;

    int readTimeout = DEFAULT_TIMEOUT;
    int writeTimeout = DEFAULT_TIMEOUT;
    int connectTimeout = DEFAULT_TIMEOUT;
    boolean followSslRedirects = true;
    boolean followRedirects = true;
    boolean retryOnConnectionFailure = true;
    boolean tlsFallbackEnabled = true;

    /**
     * Both interceptor lists keep insertion order and accept duplicates; 4 is only the initial
     * capacity.
     */
    List<Interceptor2> interceptors = new ArrayList<>(4);
    List<Interceptor2> networkInterceptors = new ArrayList<>(4);
    ReportBuilder cache;
    SSLSocketFactory sslSocketFactory;
    HostnameVerifier hostnameVerifier;
    /**
     * Stays zero until setPingInterval is called.
     */
    int pingInterval;
    Proxy proxy;
    X509TrustManager trustManager;

    public HttpClientBuilder setReadTimeout(int readTimeout) {
        // Values below 500, negatives included, are raised to 500: 200 becomes 500, while 750
        // stays 750. The write and connect setters store their values without this floor.
        this.readTimeout = readTimeout < 500 ? 500 : readTimeout;
        return this;
    }

    public HttpClientBuilder addNetworkInterceptor(Interceptor2 networkInterceptor) {
        this.networkInterceptors.add(networkInterceptor);
        return this;
    }

    public HttpClientBuilder setProxy(Proxy proxy) {
        this.proxy = proxy;
        return this;
    }

    public HttpClientBuilder setHostnameVerifier(HostnameVerifier hostnameVerifier) {
        this.hostnameVerifier = hostnameVerifier;
        return this;
    }

    /**
     * Factory and trust manager are always replaced together, so they stay paired.
     */
    public HttpClientBuilder setSslSocketFactory(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
        this.sslSocketFactory = sslSocketFactory;
        this.trustManager = trustManager;
        return this;
    }

    public HttpClientBuilder setRetryOnConnectionFailure(boolean retryOnConnectionFailure) {
        this.retryOnConnectionFailure = retryOnConnectionFailure;
        return this;
    }

    /**
     * Returns void, so a chain of setter calls cannot continue past this one.
     */
    public void setCache(ReportBuilder cache) {
        this.cache = cache;
    }

    public HttpClientBuilder setConnectTimeout(int timeout) {
        this.connectTimeout = timeout;
        return this;
    }

    public HttpClientBuilder addInterceptor(Interceptor2 interceptor) {
        interceptors.add(interceptor);
        return this;
    }

    public HttpClientBuilder setFollowRedirects(boolean followRedirects) {
        this.followRedirects = followRedirects;
        return this;
    }

    public HttpClientBuilder setPingInterval(int pingInterval) {
        this.pingInterval = pingInterval;
        return this;
    }

    public HttpClientBuilder setFollowSslRedirects(boolean followProtocolRedirects) {
        this.followSslRedirects = followProtocolRedirects;
        return this;
    }

    public HttpClientBuilder setWriteTimeout(int writeTimeout) {
        this.writeTimeout = writeTimeout;
        return this;
    }

    public HttpClientBuilder setTlsFallbackEnabled(boolean tlsFallbackEnabled) {
        this.tlsFallbackEnabled = tlsFallbackEnabled;
        return this;
    }
}
