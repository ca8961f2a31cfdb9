package solretia;

import java.util.concurrent.atomic.AtomicBoolean;

/** A resource or subscription that can be disposed once. */
public interface Disposable3 {
    void dispose();

    boolean isDisposed();

    /** A new, not yet disposed instance that only tracks its own disposed state. */
    static Disposable3 empty() {
        final AtomicBoolean disposed = new AtomicBoolean();
        return new Disposable3() {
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

    static Disposable3 create() {
        return empty();
    }

    /** The shared, already disposed instance. */
    static Disposable3 disposed() {
        return DisposableHelper.DISPOSED;
    }
}
