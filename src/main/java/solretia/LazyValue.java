/*
 * Computes a value lazily and at most once with success, shared across threads through two atomic
 * references. get returns a stored non-null value if there is one; otherwise one caller wins the
 * computing flag and runs compute, while other callers loop and retry. A null result or an
 * exception clears the flag, so a later call can compute again.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.lang3.concurrent.ConcurrentException;
import org.apache.commons.lang3.concurrent.ConcurrentInitializer;

public abstract class LazyValue<T> implements ConcurrentInitializer<T> {
    private final AtomicReference<LazyValue<T>> computing = new AtomicReference<>();
    private final AtomicReference<T> value = new AtomicReference<>();

    protected abstract T compute() throws ConcurrentException;

    @Override
    public final T get() throws ConcurrentException {
        while (true) {
            T result = this.value.get();
            if (result != null) {
                return result;
            }
            // Only the caller whose compareAndSet succeeds runs compute; the others loop and read
            // value again, spinning until it is set or the flag is cleared.
            if (this.computing.compareAndSet(null, this)) {
                T computed = null;
                try {
                    computed = compute();
                    this.value.set(computed);
                } finally {
                    // After a success the flag stays set for good, since value is then non-null
                    // and every later call returns at the first check; a null result or an
                    // exception clears it so another caller can try.
                    if (computed == null) {
                        this.computing.set(null);
                    }
                }
                return computed;
            }
        }
    }
}
