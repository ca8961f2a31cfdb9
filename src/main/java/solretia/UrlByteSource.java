/*
 * Guava ByteSource over a URL: each openStream call opens a new stream from that URL.
 */
package solretia;

import com.google.common.io.ByteSource;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class UrlByteSource extends ByteSource {
    private final URL url;

    UrlByteSource(URL url) {
        this.url = Preconditions5.checkNotNull(url);
    }

    @Override
    public InputStream openStream() throws IOException {
        return this.url.openStream();
    }

    @Override
    public String toString() {
        String urlString = String.valueOf(this.url);
        // Capacity 24 covers the 23 characters of the opening text plus the closing parenthesis.
        return new StringBuilder(24 + String.valueOf(urlString).length()).append("Resources.asByteSource(").append(urlString).append(")").toString();
    }
}
