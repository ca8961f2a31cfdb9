package solretia;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** Disposables over other resources. */
public final class Disposables {
    private Disposables() {
    }

    /** The shared, already disposed Disposable2. */
    public static Disposable2 disposed() {
        return EmptyDisposable.INSTANCE;
    }

    /** A new Disposable2, not yet disposed, that only tracks its own disposed state. */
    public static Disposable2 empty() {
        final AtomicBoolean disposed = new AtomicBoolean();
        return new Disposable2() {
            @Override
            public void dispose() {
                disposed.set(true);
            }

            @Override
            public boolean isDisposed() {
                return disposed.get();
            }
        };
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
