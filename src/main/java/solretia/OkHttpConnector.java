/*
 * Builds and owns the OkHttp client for BaseConnector. initClient logs a line, then sets a shared
 * connection pool, HTTP/2 with HTTP/1.1 fallback, and whichever timeouts, proxy, hostname verifier
 * and TLS settings the base class holds. createExecutor hands the built client to an
 * OkHttpExecutor, so initClient has to run first. addInterceptors fills the inherited list that
 * getInterceptors returns, and release evicts pooled connections and drops the client.
 */
package solretia;

import android.content.Context;

import java.net.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

/**
 * OkHttp连接器
 */
public class OkHttpConnector extends BaseConnector {
    /**
     * The pool is static, so every connector shares it: it keeps at most MAX_IDLE_CONNECTIONS idle
     * connections, each for up to 30000 ms.
     */
    private static final ConnectionPool CONNECTION_POOL = new ConnectionPool(MAX_IDLE_CONNECTIONS, 30000, TimeUnit.MILLISECONDS);

    /**
     * Null until initClient runs, and null again after release; createExecutor passes on whatever
     * value it holds at that moment.
     */
    private okhttp3.OkHttpClient client;

    public OkHttpConnector(HttpClientBuilder builder, Context context) {
        super(builder, context);
    }

    @Override
    public void initClient() {
        // Builds the log tag and then the message char by char. Each char is XORed from a constant
        // or from an earlier char, so the assignment order must be kept.
        char[] tagChars = new char[14];
        tagChars[1] = (char) (0xffffc914 ^ 0xffffc960);
        tagChars[12] = (char) (tagChars[1] ^ 0x15);
        tagChars[8] = (char) (tagChars[12] ^ 0xf);
        tagChars[5] = (char) (tagChars[8] ^ 2);
        tagChars[6] = (char) (tagChars[12] ^ 8);
        tagChars[9] = (char) (tagChars[6] ^ 0x1d);
        tagChars[11] = (char) (tagChars[5] ^ 9);
        tagChars[0] = (char) (tagChars[1] ^ 0x3c);
        tagChars[7] = (char) (tagChars[6] ^ 0xc);
        tagChars[4] = (char) (tagChars[1] ^ 0x37);
        tagChars[13] = (char) (tagChars[4] ^ 0x2f);
        tagChars[2] = (char) (tagChars[8] ^ 0x1a);
        tagChars[3] = (char) (tagChars[8] ^ 0x1e);
        tagChars[10] = (char) (tagChars[6] ^ 0x3b);
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[20];
        messageChars[13] = (char) (0x3c1 ^ 0x3a8);
        messageChars[17] = (char) (messageChars[13] ^ 0x47);
        messageChars[19] = (char) (messageChars[13] ^ 0x47);
        messageChars[7] = (char) (messageChars[13] ^ 5);
        messageChars[1] = (char) (messageChars[19] ^ 0x45);
        messageChars[5] = (char) (messageChars[13] ^ 0x19);
        messageChars[18] = (char) (messageChars[7] ^ 0x42);
        messageChars[16] = (char) (messageChars[18] ^ 0x5a);
        messageChars[8] = (char) (messageChars[18] ^ 0x47);
        messageChars[10] = (char) (messageChars[7] ^ 2);
        messageChars[4] = (char) (messageChars[10] ^ 0x1a);
        messageChars[12] = (char) (messageChars[4] ^ 0x54);
        messageChars[15] = (char) (messageChars[8] ^ 0);
        messageChars[11] = (char) (messageChars[10] ^ 0x1a);
        messageChars[14] = (char) (messageChars[15] ^ 7);
        messageChars[6] = (char) (messageChars[15] ^ 0x2a);
        messageChars[2] = (char) (messageChars[1] ^ 0x23);
        messageChars[9] = (char) (messageChars[18] ^ 0x4b);
        messageChars[3] = (char) (messageChars[10] ^ 0x1a);
        messageChars[0] = (char) (messageChars[4] ^ 0x3b);
        XLog.i(tag, new String(messageChars).intern());
        // OkHttp's own retry on connection failure is turned off. HTTP_2 comes first in the list,
        // so it is used whenever the server negotiates it.
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder()
                .connectionPool(CONNECTION_POOL)
                .retryOnConnectionFailure(false)
                .protocols(Collections.unmodifiableList(Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_1)));

        // Each setting is applied only when it is positive, so zero or a negative value keeps
        // OkHttp's default; for example, a readTimeout of 0 is never passed on.
        if (pingInterval > 0) {
            builder.pingInterval(pingInterval, TimeUnit.MILLISECONDS);
        }
        if (readTimeout > 0) {
            builder.readTimeout(readTimeout, TimeUnit.MILLISECONDS);
        }
        if (writeTimeout > 0) {
            builder.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
        }
        if (connectTimeout > 0) {
            builder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        }

        if (proxy != null) {
            builder.proxy(proxy);
        }

        if (hostnameVerifier != null) {
            builder.hostnameVerifier(hostnameVerifier);
        }

        // The socket factory is applied only together with its trust manager; if either is null,
        // neither is set and OkHttp's default TLS setup stays.
        if (sslSocketFactory != null && trustManager != null) {
            builder.sslSocketFactory(sslSocketFactory, trustManager);
        }

        client = builder.build();
    }

    @Override
    public void addInterceptors() {
        // The user-agent interceptor is always added first; the retry and logging interceptors
        // follow, in that order, only when their flags are set.
        interceptors.add(new UserAgentInterceptor());
        if (retryEnabled) {
            interceptors.add(new RetryAuthInterceptor());
        }
        if (loggingEnabled) {
            interceptors.add(new LoggingInterceptor());
        }
    }

    @Override
    public Executor createExecutor() throws ApiException {
        return new OkHttpExecutor(client);
    }

    @Override
    public List<Interceptor> getInterceptors() {
        return interceptors;
    }

    @Override
    public void release() {
        // evictAll clears the static pool that all connectors share; the null check makes a second
        // release a no-op.
        if (client != null) {
            CONNECTION_POOL.evictAll();
            client = null;
        }
    }

}
