package solretia;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;

/**
 * The callback a {@link CompletionStageObservable} registers on its stage: passes the outcome on to
 * the handler it holds, or drops it once the handler has been cleared by a dispose.
 */
final class SequentialDisposable2<T> extends AtomicReference<BiConsumer<T, Throwable>> implements BiConsumer<T, Throwable> {
    private static final long serialVersionUID = 45838553147237545L;

    @Override
    public void accept(T t, Throwable throwable) {
        BiConsumer<T, Throwable> b = get();
        if (b != null) {
            b.accept(t, throwable);
        }
    }
}
