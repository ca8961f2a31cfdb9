package solretia;

import java.io.IOException;
import java.util.Objects;

/**
 * Closing this reader closes the wrapped reader, so the wrapper and the delegate are closed
 * together.
 */
public abstract class DelegatingCloseable<C extends ComponentType>
        implements BlockReader<C> {

    private final BlockReader<C> delegate;

    public DelegatingCloseable(final BlockReader<C> delegate) {
        // A null delegate fails here with NullPointerException instead of later at close.
        this.delegate = Objects.requireNonNull(delegate);
    }

    public BlockReader<C> getDelegate() {
        return delegate;
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
