/*
 * Wraps a Supplier so that its get runs once per instance and the first result, even null, is
 * cached for all later calls. Double-checked locking on initialized guards that single call.
 * toString shows either the delegate or the cached result. Both cached fields are transient, so a
 * deserialized copy starts uninitialized and calls the delegate again.
 */
package solretia;


import com.google.common.base.Supplier;
import java.io.Serializable;

import javax.annotation.CheckForNull;

public class MemoizedSupplier<T> implements Supplier<T>, Serializable {
    final Supplier<T> delegate;
    transient volatile boolean initialized;
    // "value" does not need to be volatile; visibility piggy-backs
    // on volatile read of "initialized".
    @CheckForNull
    transient T value;

    MemoizedSupplier(Supplier<T> delegate) {
        this.delegate = Preconditions5.checkNotNull(delegate);
    }

    @ParametricNullness
    @Override
    public T get() {
        // A 2-field variant of Double Checked Locking.
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    // If delegate.get throws, initialized stays false and the next get tries
                    // again.
                    T t = delegate.get();
                    value = t;
                    // Written after value, so any reader that sees true also sees the stored
                    // value.
                    initialized = true;
                    return t;
                }
            }
        }
        return NullnessUtil.identity(value);
    }

    @Override
    public String toString() {
        Object delegate;
        if (initialized) {
            String valueAsString = String.valueOf(value);
            // The 25 presizes the builder for the fixed text around the value.
            delegate = new StringBuilder(valueAsString.length() + 25).append("<supplier that returned ").append(valueAsString).append(">").toString();
        } else {
            delegate = this.delegate;
        }
        String delegateAsString = String.valueOf(delegate);
        return new StringBuilder(delegateAsString.length() + 19).append("Suppliers.memoize(").append(delegateAsString).append(")").toString();
    }

    private static final long serialVersionUID = 0;
}
