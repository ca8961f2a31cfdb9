package solretia;

import java.util.HashSet;
import java.util.Set;

/** A set of disposables disposed together; what is added after disposal is disposed at once. */
public final class CompositeDisposable3 implements Disposable2 {
    Set<Disposable2> resources;

    volatile boolean disposed;

    /** Adds d; false (and d disposed) if this composite is already disposed. */
    public boolean add(Disposable2 d) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    if (resources == null) {
                        resources = new HashSet<>();
                    }
                    resources.add(d);
                    return true;
                }
            }
        }
        d.dispose();
        return false;
    }

    /** Removes d and disposes it; false if it wasn't held. */
    public boolean remove(Disposable2 d) {
        if (delete(d)) {
            d.dispose();
            return true;
        }
        return false;
    }

    /** Removes d without disposing it; false if it wasn't held. */
    public boolean delete(Disposable2 d) {
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed || resources == null) {
                return false;
            }
            return resources.remove(d);
        }
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        Set<Disposable2> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = resources;
            resources = null;
        }
        if (set != null) {
            for (Disposable2 d : set) {
                try {
                    d.dispose();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    RxErrors.onError(ex);
                }
            }
        }
    }

    /** Disposes what is held and empties the set; unlike dispose, it stays open for later adds. */
    public void clear() {
        if (disposed) {
            return;
        }
        Set<Disposable2> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            set = resources;
            resources = null;
        }
        if (set != null) {
            for (Disposable2 d : set) {
                try {
                    d.dispose();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    RxErrors.onError(ex);
                }
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
