package solretia;

import java.io.Serializable;

/** An {@link Adapter} that returns the same object, possibly null, on every call. */
public final class Adapters<T> implements Adapter<T>, Serializable {
    private static final long serialVersionUID = 1L;

    private final T constant;

    private Adapters(T constant) {
        this.constant = constant;
    }

    public static <T> Adapter<T> of(T constant) {
        return new Adapters<>(constant);
    }

    @Override
    public T get() {
        return constant;
    }
}
