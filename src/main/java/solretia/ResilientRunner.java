package solretia;

import com.nimbusds.jose.shaded.jcip.ThreadSafe;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

@ThreadSafe
public class ResilientRunner<C extends AttributeSource> implements EntrySource<C>, Closeable {

    private final BlockReader<C> delegate;

    public ResilientRunner(BlockReader<C> delegate) {
        // A null delegate fails here at construction instead of on the first execute.
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public List<Entry2> execute(ResultFilter resultFilter, C attribute) throws AbstractCheckException {
        // One timestamp is used for both reads, so the retry is judged at the same moment as the
        // first read.
        long currentTimeMillis = System.currentTimeMillis();
        CacheKey read = delegate.read(RefreshPolicy.none(), currentTimeMillis, attribute);
        List<Entry2> entries = resultFilter.filterEntries(read);
        // A second read happens only when filtering leaves nothing. Its policy compares against
        // the first result. There are at most two reads per call, and an empty list can still come
        // back.
        if (entries.isEmpty()) {
            read = delegate.read(RefreshPolicy.comparingWith(read), currentTimeMillis, attribute);
            entries = resultFilter.filterEntries(read);
        }
        return entries;
    }

    public BlockReader<C> getDelegate() {
        return delegate;
    }

    @Override
    public void close() throws IOException {
        // Closing the runner closes the delegate it was given.
        delegate.close();
    }
}
