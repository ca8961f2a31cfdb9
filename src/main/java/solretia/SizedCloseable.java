package solretia;

import java.io.Closeable;

/**
 * A {@link Closeable} that reports a size and whose close does nothing by default.
 */
public interface SizedCloseable extends Closeable {
    /**
     * Returns the size.
     *
     * @return the size
     */
    public abstract long byteSize();

    /**
     * Does nothing.
     */
    @Override
    public default void close() {}
}
