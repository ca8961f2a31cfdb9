/*
 * Holds one nullable reference that compareAndSet replaces only when the current value matches the
 * expected one; reset sets it back to null.
 */
package solretia;

import java.util.ConcurrentModificationException;

import javax.annotation.CheckForNull;

public final class ReferenceSlot<T> {
    @CheckForNull private T value;

    ReferenceSlot() {
    }

    @CheckForNull
    public T get() {
        return value;
    }

    /**
     * Matching is by identity (!=), so an equal but distinct object throws
     * ConcurrentModificationException and leaves the value unchanged.
     */
    public void compareAndSet(@CheckForNull T expected, @CheckForNull T newValue) {
        if (value != expected)
            throw new ConcurrentModificationException();

        value = newValue;
    }

    void reset() {
        value = null;
    }
}
