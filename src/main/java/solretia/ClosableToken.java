/*
 * Wraps a token string so that closing it, for example at the end of try-with-resources, hands the
 * token to TokenRegistry.release.
 */
package solretia;

import java.io.Closeable;

public class ClosableToken implements Closeable {
    private final String token;

    ClosableToken(String token) {
        this.token = token;
    }

    @Override
    public void close() {
        TokenRegistry.release(this.token);
    }
}
