package solretia;

import java.util.ArrayList;
import java.util.List;

/**
 * Disposables released together: dispose disposes all added so far, and any added later is
 * disposed at once.
 */
public final class DisposableList implements Disposable3 {
    private List<Disposable3> resources;
    private volatile boolean disposed;

    public boolean add(Disposable3 d) {
        ObjectHelper2.requireNonNull(d, "d is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    if (resources == null) {
                        resources = new ArrayList<>();
                    }
                    resources.add(d);
                    return true;
                }
            }
        }
        d.dispose();
        return false;
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        List<Disposable3> list;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            list = resources;
            resources = null;
        }
        if (list == null) {
            return;
        }
        List<Throwable> errors = null;
        for (Disposable3 d : list) {
            try {
                d.dispose();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                if (errors == null) {
                    errors = new ArrayList<>();
                }
                errors.add(ex);
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException2(errors.toArray(new Throwable[0]));
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
