/*
 * Serializable holder for a Holder7; resolve() returns whatever the delegate's restore() produces.
 */
package solretia;

import java.io.Serializable;

public class WrappedSerializable<E> implements Serializable {
    final Holder7<E> delegate;

    WrappedSerializable(Holder7<E> delegate) {
        this.delegate = delegate;
    }

    Object resolve() {
        return this.delegate.restore();
    }
}
