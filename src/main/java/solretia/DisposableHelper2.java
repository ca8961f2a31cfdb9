package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Atomic handling of a {@link Disposable2} held in an AtomicReference: DISPOSED marks the reference as disposed for
 * good; anything set afterwards is disposed at once.
 */
public enum DisposableHelper2 implements Disposable2 {
    DISPOSED;

    public static boolean isDisposed(Disposable2 d) {
        return d == DISPOSED;
    }

    /** Sets the new value and disposes the old one; false (and next disposed) if the reference is disposed. */
    public static boolean set(AtomicReference<Disposable2> field, Disposable2 next) {
        for (;;) {
            Disposable2 current = field.get();
            if (current == DISPOSED) {
                if (next != null) {
                    next.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, next)) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
    }

    /** Sets the value if none was set yet; a second value is disposed and reported as a protocol error. */
    public static boolean setOnce(AtomicReference<Disposable2> field, Disposable2 d) {
        if (d == null) {
            throw new NullPointerException();
        }
        if (!field.compareAndSet(null, d)) {
            d.dispose();
            if (field.get() != DISPOSED) {
                reportDisposableSet();
            }
            return false;
        }
        return true;
    }

    /** Sets the new value without disposing the old one; false (and next disposed) if the reference is disposed. */
    public static boolean replace(AtomicReference<Disposable2> field, Disposable2 next) {
        for (;;) {
            Disposable2 current = field.get();
            if (current == DISPOSED) {
                if (next != null) {
                    next.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, next)) {
                return true;
            }
        }
    }

    /** Disposes the held value and marks the reference disposed; true if this call did it. */
    public static boolean dispose(AtomicReference<Disposable2> field) {
        Disposable2 current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
        return false;
    }

    /** True if next may become the upstream: current must be unset; otherwise next is disposed. */
    public static boolean validate(Disposable2 current, Disposable2 next) {
        if (next == null) {
            RxErrors.onError(new NullPointerException());
            return false;
        }
        if (current != null) {
            next.dispose();
            reportDisposableSet();
            return false;
        }
        return true;
    }

    static void reportDisposableSet() {
        RxErrors.onError(new IllegalStateException("Disposable already set!"));
    }

    public static boolean isDisposedValue(Object d) {
        return d == DISPOSED;
    }

    public static boolean setDisposable(AtomicReference<Disposable2> field, Disposable2 d) {
        return set(field, d);
    }

    public static boolean disposeReference(AtomicReference<Disposable2> field) {
        return dispose(field);
    }

    public static boolean replaceIfUnset(Disposable2 current, Disposable2 next) {
        return validate(current, next);
    }

    public static boolean checkSet(Disposable2 current, Disposable2 next) {
        return validate(current, next);
    }

    public static boolean a(Disposable2 d) {
        return isDisposed(d);
    }

    public static boolean a(AtomicReference<Disposable2> field) {
        return dispose(field);
    }

    public static boolean a(AtomicReference<Disposable2> field, Disposable2 d) {
        return setOnce(field, d);
    }

    @Override
    public void dispose() {
        // the marker itself holds nothing
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
