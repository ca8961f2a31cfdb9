package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Links a downstream Observer to a removable resource through one atomic slot. The slot is null
 * before attachment, holds the ResourceRemover once attached, and holds this holder once disposed.
 */
public final class DisposableHolder<T> extends AtomicReference<Object> implements Disposable2 {
    private static final long serialVersionUID = -1100270633763673112L;
    final Observer<? super T> downstream;

    DisposableHolder(Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override // solretia.Disposable2
    public boolean isDisposed() {
        return get() == this;
    }

    @Override // solretia.Disposable2
    public void dispose() {
        // Marks the holder disposed atomically. If a resource was attached, it then detaches from
        // it.
        Object prev = getAndSet(this);
        if (prev != null && prev != this) {
            ((ResourceRemover) prev).remove(this);
        }
    }

    void setResource(ResourceRemover<T> resource) {
        // Fails if the holder is already disposed or already attached. In either case it removes
        // itself from the new resource, so disposal before attachment still detaches.
        if (!compareAndSet(null, resource)) {
            resource.remove(this);
        }
    }
}
