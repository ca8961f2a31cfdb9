/*
 * Base for JWK set sources that wrap another source: it holds a non-null delegate, exposes it to
 * subclasses and passes close on to it.
 */
package solretia;

import com.nimbusds.jose.jwk.source.JWKSetSource;
import com.nimbusds.jose.proc.SecurityContext;
import java.io.IOException;
import java.util.Objects;

public abstract class DelegatingCloseable<C extends SecurityContext>
        implements JWKSetSource<C> {

    private final JWKSetSource<C> delegate;

    /**
     * requireNonNull fails here with NullPointerException, not later at first use.
     */
    public DelegatingCloseable(final JWKSetSource<C> delegate) {
        this.delegate = Objects.requireNonNull(delegate);
    }

    public JWKSetSource<C> getDelegate() {
        return delegate;
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
