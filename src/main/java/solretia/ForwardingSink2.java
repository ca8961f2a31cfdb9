/*
 * Adapts a Converter2 into a Closure: execute passes each element to the converter's apply and
 * discards whatever it returns.
 */
package solretia;

import java.io.Serializable;

public class ForwardingSink2<E> implements Closure<E>, Serializable {
    private static final long serialVersionUID = -5194992589193388969L;
    private final Converter2<? super E, ?> delegate;

    public static <E> Closure<E> of(Converter2<? super E, ?> converter) {
        // A null converter yields the shared no-op closure instead of a sink wrapping null.
        if (converter == null) {
            return NopClosures.instance();
        }
        return new ForwardingSink2<>(converter);
    }

    public ForwardingSink2(Converter2<? super E, ?> converter) {
        this.delegate = converter;
    }

    @Override
    public void execute(E e) {
        this.delegate.apply(e);
    }

    public Converter2<? super E, ?> getDelegate() {
        return this.delegate;
    }
}
