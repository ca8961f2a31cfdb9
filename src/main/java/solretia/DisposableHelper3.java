package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Atomic handling of a {@link Disposable3} held in an AtomicReference: {@code a} marks the reference as disposed for
 * good; anything set afterwards is disposed at once.
 */
public enum DisposableHelper3 implements Disposable3 {
    a;

    public static boolean isDisposed(Disposable3 d) {
        return d == a;
    }

    /** Sets the new value and disposes the old one; false (and next disposed) if the reference is disposed. */
    public static boolean set(AtomicReference<Disposable3> field, Disposable3 next) {
        for (;;) {
            Disposable3 current = field.get();
            if (current == a) {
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
    public static boolean setOnce(AtomicReference<Disposable3> field, Disposable3 d) {
        if (d == null) {
            throw new NullPointerException();
        }
        if (!field.compareAndSet(null, d)) {
            d.dispose();
            if (field.get() != a) {
                reportDisposableSet();
            }
            return false;
        }
        return true;
    }

    /** Sets the new value without disposing the old one; false (and next disposed) if the reference is disposed. */
    public static boolean replace(AtomicReference<Disposable3> field, Disposable3 next) {
        for (;;) {
            Disposable3 current = field.get();
            if (current == a) {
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
    public static boolean dispose(AtomicReference<Disposable3> field) {
        Disposable3 current = field.get();
        if (current != a) {
            current = field.getAndSet(a);
            if (current != a) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
        return false;
    }

    /** True if next may become the upstream: current must be unset; otherwise next is disposed. */
    public static boolean validate(Disposable3 current, Disposable3 next) {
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

    public static boolean a(Disposable3 d) {
        return isDisposed(d);
    }

    public static boolean a(AtomicReference<Disposable3> field) {
        return dispose(field);
    }

    public static boolean a(AtomicReference<Disposable3> field, Disposable3 d) {
        return setOnce(field, d);
    }

    public static boolean a(Disposable3 current, Disposable3 next) {
        return validate(current, next);
    }

    public static boolean b(AtomicReference<Disposable3> field, Disposable3 next) {
        return replace(field, next);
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
