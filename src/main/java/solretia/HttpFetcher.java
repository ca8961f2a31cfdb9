/*
 * Downloads a URL's whole body as text and returns it together with the content type. fetch picks
 * how to open the connection by protocol, sets timeouts from inherited getters, applies the
 * optional SSL factory and the inherited headers, then reads and closes the body before checking
 * the HTTP status. The proxy and disconnect flag are mutable fields read on each fetch. Failures
 * all leave fetch as IOException, and the connection is disconnected at the end when
 * disconnectAfterRead is set.
 */
package solretia;

import com.nimbusds.jose.shaded.jcip.ThreadSafe;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

@ThreadSafe
public class HttpFetcher extends BaseHttpRetriever implements Options {

    /**
     * Null means openConnection uses url.openConnection() with no proxy.
     */
    private Proxy proxy;

    /**
     * True by default, because the four-argument constructor is chained with true.
     */
    private boolean disconnectAfterRead;

    /**
     * When null, HTTPS connections keep their default socket factory.
     */
    private final SSLSocketFactory sslSocketFactory;

    public HttpFetcher(){
        this(0,0);
    }

    public HttpFetcher(int connectionTimeout, int readTimeout){
        this(connectionTimeout, readTimeout, 0);
    }

    public HttpFetcher(int connectionTimeout, int readTimeout, int headersQueueSize){
        this(connectionTimeout, readTimeout, headersQueueSize, true);
    }

    public HttpFetcher(int connectionTimeout, int readTimeout, int headersQueueSize, boolean disconnectAfterRead){
        this(connectionTimeout, readTimeout, headersQueueSize, disconnectAfterRead, null);
    }

    /**
     * Every shorter constructor chains here; the three ints go to the superclass unchanged.
     */
    public HttpFetcher(int connectionTimeout, int readTimeout, int headersQueueSize, boolean disconnectAfterRead, SSLSocketFactory sslSocketFactory){
        super(connectionTimeout, readTimeout, headersQueueSize);
        this.disconnectAfterRead = disconnectAfterRead;
        this.sslSocketFactory = sslSocketFactory;
    }

    public boolean isDisconnectAfterRead() {
        return disconnectAfterRead;
    }

    public void setDisconnectAfterRead(boolean disconnectAfterRead) {
        this.disconnectAfterRead = disconnectAfterRead;
    }

    public Proxy getProxy() {
        return proxy;
    }

    public void setProxy(Proxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public FetchedResource fetch(URL url) throws IOException {
        URLConnection connection = null;
        try {
            char[] protocolChars = new char[4];
            protocolChars[2] = (char) (0x3fd3 ^ 0x3fbf);
            protocolChars[3] = (char) (protocolChars[2] ^ 9);
            protocolChars[0] = (char) (protocolChars[3] ^ 3);
            protocolChars[1] = (char) (protocolChars[0] ^ 0xf);
            if (new String(protocolChars).intern().equals(url.getProtocol())){
                connection = openPlainConnection(url);
            } else {
                connection = openConnectionWithProxy(url);
            }
            // Timeouts must be set here, before readStream calls getInputStream, which opens the
            // connection.
            connection.setConnectTimeout(getCount());
            connection.setReadTimeout(getHeight());

            // The custom factory is applied only when the connection is HTTPS and a factory was
            // given.
            if (connection instanceof HttpsURLConnection && sslSocketFactory != null){
                ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
            }

            // Headers go only onto HTTP connections; each value of a multi-valued header is added
            // separately, so a header with two values is sent twice.
            if (connection instanceof HttpURLConnection){
                if (getHeaders() != null && !getHeaders().isEmpty()){
                    for (Map.Entry<String, List<String>> entry : getHeaders().entrySet()) {
                        for (String value : entry.getValue()) {
                            connection.addRequestProperty(entry.getKey(), value);
                        }
                    }
                }
            }

            // The body is read and the stream closed before the response code is checked.
            String responseBody;
            // For an HttpURLConnection, getInputStream throws an IOException on a 4xx or 5xx
            // status, so those usually leave from here and are rethrown unchanged by the
            // IOException catch.
            try (InputStream inputStream= readStream(connection, getWidth())){
                responseBody = ReaderUtils.readString(inputStream, Charsets2.DEFAULT);
            }
            if (connection instanceof HttpURLConnection){
                int code = ((HttpURLConnection) connection).getResponseCode();
                String desc = ((HttpURLConnection) connection).getResponseMessage();
                // Only 200 to 299 pass: 204 continues, while 199 or 302 throws with a message made
                // of a built prefix, the code, a built separator and the response message.
                if (code > 299 || code < 200){
                    char[] firstChars = new char[5];
                    firstChars[2] = (char) (0xffffb550 ^ 0xffffb504);
                    firstChars[0] = (char) (firstChars[2] ^ 0x1c);
                    firstChars[4] = (char) (firstChars[0] ^ 0x68);
                    firstChars[3] = (char) (firstChars[4] ^ 0x70);
                    firstChars[1] = (char) (firstChars[4] ^ 0x74);
                    char[] secondChars = new char[2];
                    secondChars[0] = (char) (0xffffea82 ^ 0xffffeab8);
                    secondChars[1] = (char) (secondChars[0] ^ 0x1a);
                    throw new IOException(new String(firstChars).intern() + code + new String(secondChars).intern() + desc);
                }
            }
            String contentType = null;
            // Plain connections always yield a null content type.
            if (connection instanceof HttpURLConnection){
                contentType = connection.getContentType();
            }
            final FetchedResource httpResponse = new FetchedResource(responseBody, contentType);
            return httpResponse;
        } catch (IOException ex){
            throw ex;
        } catch (Exception e) {
            char[] prefixChars = new char[30];
            prefixChars[17] = (char) (0x7e6b ^ 0x7e4b);
            prefixChars[16] = (char) (prefixChars[17] ^ 0x6c);
            prefixChars[11] = (char) (prefixChars[17] ^ 0x45);
            prefixChars[24] = (char) (prefixChars[11] ^ 0x11);
            prefixChars[20] = (char) (prefixChars[11] ^ 0xb);
            prefixChars[5] = (char) (prefixChars[17] ^ 0x4e);
            prefixChars[23] = (char) (prefixChars[17] ^ 0x43);
            prefixChars[8] = (char) (prefixChars[16] ^ 0x6c);
            prefixChars[21] = (char) (prefixChars[17] ^ 0x4e);
            prefixChars[13] = (char) (prefixChars[8] ^ 0);
            prefixChars[0] = (char) (prefixChars[17] ^ 0x63);
            prefixChars[27] = (char) (prefixChars[8] ^ 0x4e);
            prefixChars[6] = (char) (prefixChars[27] ^ 0x49);
            prefixChars[10] = (char) (prefixChars[27] ^ 0x1e);
            prefixChars[18] = (char) (prefixChars[17] ^ 0x43);
            prefixChars[19] = (char) (prefixChars[10] ^ 0x1f);
            prefixChars[2] = (char) (prefixChars[11] ^ 0x10);
            prefixChars[12] = (char) (prefixChars[16] ^ 0x22);
            prefixChars[14] = (char) (prefixChars[21] ^ 0x3b);
            prefixChars[29] = (char) (prefixChars[14] ^ 0x75);
            prefixChars[3] = (char) (prefixChars[21] ^ 2);
            prefixChars[15] = (char) (prefixChars[14] ^ 7);
            prefixChars[22] = (char) (prefixChars[0] ^ 0x26);
            prefixChars[9] = (char) (prefixChars[8] ^ 0x4f);
            prefixChars[28] = (char) (prefixChars[14] ^ 0x6f);
            prefixChars[26] = (char) (prefixChars[28] ^ 0x55);
            prefixChars[4] = (char) (prefixChars[28] ^ 0x5e);
            prefixChars[1] = (char) (prefixChars[16] ^ 0x23);
            prefixChars[25] = (char) (prefixChars[24] ^ 0x1d);
            prefixChars[7] = (char) (prefixChars[1] ^ 0x1b);
            throw new IOException(new String(prefixChars).intern() + e.getMessage(), e);
        } finally {
            // Runs on success and failure alike; connection is still null if opening threw, and
            // instanceof is then false, so nothing is called.
            if (disconnectAfterRead){
                if (connection instanceof HttpURLConnection){
                    ((HttpURLConnection) connection).disconnect();
                }
            }
        }
    }

    @Deprecated
    protected HttpURLConnection openConnectionWithProxy(URL url) throws IOException {
        return openConnection(url);
    }

    protected HttpURLConnection openConnection(URL url) throws IOException {
        // Read into a local once so a concurrent setProxy cannot change the value between the null
        // check and its use.
        Proxy proxy = this.proxy;
        if (proxy != null){
            return (HttpURLConnection) url.openConnection(proxy);
        } else {
            return (HttpURLConnection) url.openConnection();
        }
    }

    /**
     * Ignores the proxy field and returns whatever connection type the URL's handler gives.
     */
    protected URLConnection openPlainConnection(URL url) throws IOException {
        return url.openConnection();
    }

    /**
     * fetch passes getWidth(), which is also the limit given to SizeLimitedInputStream; a limit of
     * zero or less returns the raw stream without wrapping.
     */
    private InputStream readStream(URLConnection connection, int responseLimit) throws IOException {
        final InputStream inputStream = connection.getInputStream();
        if (responseLimit > 0) {
            return new SizeLimitedInputStream(inputStream, getWidth());
        }
        return inputStream;
    }

}
