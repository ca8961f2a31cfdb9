package solretia;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import javax.annotation.CheckForNull;

/**
 * Base of the synchronized wrappers (Guava's Synchronized.SynchronizedObject): the wrapped object
 * and the lock every call holds, the wrapper itself unless another lock is given.
 */
class SyncWrapper implements Serializable {
    private static final long serialVersionUID = 0;

    final Object delegate;
    final Object lock;

    SyncWrapper(Object delegate, @CheckForNull Object lock) {
        this.delegate = Preconditions5.checkNotNull(delegate);
        this.lock = (lock == null) ? this : lock;
    }

    /** The wrapped object. */
    Object getValue() {
        return delegate;
    }

    @Override
    public String toString() {
        synchronized (lock) {
            return delegate.toString();
        }
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        synchronized (lock) {
            stream.defaultWriteObject();
        }
    }
}
