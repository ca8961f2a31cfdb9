package solretia;

import java.io.Serializable;

/** The converter that returns its input unchanged (commons-collections' NOPTransformer). */
public final class NoOpTransformer<T> implements Converter2<T, T>, Serializable {
    private static final long serialVersionUID = 2133891748318574490L;

    private static final NoOpTransformer<Object> INSTANCE = new NoOpTransformer<>();

    /** The shared instance; raw, as the switch factories take it for any input and output types. */
    @SuppressWarnings("rawtypes")
    public static Converter2 getInstance() {
        return INSTANCE;
    }

    private NoOpTransformer() {
    }

    @Override
    public T apply(T input) {
        return input;
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
