package solretia;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;

/**
 * Holds the callback a completion stage reports to; the stage's result goes to whatever the holder holds at that
 * moment, so clearing it (a dispose) stops the delivery.
 */
public final class ReferenceHolder<T> extends AtomicReference<BiConsumer<T, Throwable>> implements BiConsumer<T, Throwable> {
    private static final long serialVersionUID = 1L;

    @Override
    public void accept(T value, Throwable error) {
        BiConsumer<T, Throwable> target = get();
        if (target != null) {
            target.accept(value, error);
        }
    }
}
