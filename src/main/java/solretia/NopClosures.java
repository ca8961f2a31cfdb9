package solretia;

import java.io.Serializable;

/** The closure that does nothing (commons-collections' NOPClosure); one shared instance. */
public final class NopClosures<E> implements Closure<E>, Serializable {
    private static final long serialVersionUID = 3518477308466486130L;

    private static final NopClosures<Object> INSTANCE = new NopClosures<>();

    @SuppressWarnings("unchecked")
    public static <E> Closure<E> instance() {
        return (Closure<E>) INSTANCE;
    }

    private NopClosures() {
    }

    @Override
    public void execute(E input) {
        // does nothing
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
