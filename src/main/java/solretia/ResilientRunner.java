/*
 * Serves JWKs from a BlockReader with a single retry. get first reads the key set without a forced
 * refresh and filters it with the selector. Only if nothing matches does it read again with a
 * reference-comparison evaluator built from the set just checked, letting the reader refresh when
 * its cache still holds that same set. close and getDelegate act directly on that one reader.
 */
package solretia;

import com.nimbusds.jose.KeySourceException;
import com.nimbusds.jose.jwk.JWK;
import com.nimbusds.jose.jwk.JWKSelector;
import com.nimbusds.jose.jwk.JWKSet;
import com.nimbusds.jose.jwk.source.JWKSetCacheRefreshEvaluator;
import com.nimbusds.jose.jwk.source.JWKSource;
import com.nimbusds.jose.proc.SecurityContext;
import com.nimbusds.jose.shaded.jcip.ThreadSafe;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

@ThreadSafe
public class ResilientRunner<C extends SecurityContext> implements JWKSource<C>, Closeable {

    private final BlockReader<C> delegate;

    public ResilientRunner(BlockReader<C> delegate) {
        // A null delegate fails here at construction instead of on the first get.
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public List<JWK> get(JWKSelector resultFilter, C attribute) throws KeySourceException {
        // One timestamp serves both reads, so the retry is judged at the same moment as the first
        // attempt.
        long currentTimeMillis = System.currentTimeMillis();
        JWKSet read = delegate.read(JWKSetCacheRefreshEvaluator.noRefresh(), currentTimeMillis, attribute);
        List<JWK> entries = resultFilter.select(read);
        // A non-empty first match returns without a second read. If the retry also finds nothing,
        // the empty list is returned rather than an error.
        if (entries.isEmpty()) {
            read = delegate.read(JWKSetCacheRefreshEvaluator.referenceComparison(read), currentTimeMillis, attribute);
            entries = resultFilter.select(read);
        }
        return entries;
    }

    public BlockReader<C> getDelegate() {
        return delegate;
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
