package solretia;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

/** Disposables over other resources. */
public final class Disposables {
    private Disposables() {
    }

    /** The shared, already disposed Disposable2. */
    public static Disposable2 disposed() {
        return EmptyDisposable.INSTANCE;
    }

    /** Disposing cancels the future (interrupting it if it runs). */
    public static Disposable2 fromFuture(Future<?> future) {
        final AtomicReference<Future<?>> ref = new AtomicReference<Future<?>>(future);
        return new Disposable2() {
            @Override
            public void dispose() {
                Future<?> f = ref.getAndSet(null);
                if (f != null) {
                    f.cancel(true);
                }
            }

            @Override
            public boolean isDisposed() {
                return ref.get() == null;
            }
        };
    }
}
