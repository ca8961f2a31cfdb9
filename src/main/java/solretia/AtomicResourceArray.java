/*
 * Holds a fixed number of Disposable3 slots that are updated by compare-and-set, and acts as one
 * Disposable3 for the whole group. Each slot can be replaced with or without disposing the
 * previous occupant. Once dispose has stored the shared DISPOSED marker in a slot, any resource
 * offered to that slot is disposed right away instead of stored.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class AtomicResourceArray extends AtomicReferenceArray<Disposable3> implements Disposable3 {

    private static final long serialVersionUID = 2746389416410565408L;

    public AtomicResourceArray(int length) {
        super(length);
    }

    /**
     * Retries when another thread changes the slot between the read and the compare-and-set.
     * Returns false and disposes the new resource if the slot is already disposed. On success it
     * disposes the replaced resource, if there was one.
     */
    public boolean setResource(int index, Disposable3 resource) {
        for (;;) {
            Disposable3 current = get(index);
            if (current == DisposableHelper.DISPOSED) {
                resource.dispose();
                return false;
            }
            if (compareAndSet(index, current, resource)) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
    }

    /**
     * Unlike setResource, this leaves the previous occupant undisposed and returns it to the
     * caller. The result is null both for an empty slot and for a disposed slot, where the offered
     * resource is disposed instead.
     */
    public Disposable3 getAndSetResource(int index, Disposable3 resource) {
        for (;;) {
            Disposable3 current = get(index);
            if (current == DisposableHelper.DISPOSED) {
                resource.dispose();
                return null;
            }
            if (compareAndSet(index, current, resource)) {
                return current;
            }
        }
    }

    @Override
    public void dispose() {
        Disposable3 d;
        // Slot 0 is marked first, so a DISPOSED slot 0 means a dispose has already started and the
        // whole loop can be skipped.
        if (get(0) != DisposableHelper.DISPOSED) {
            int nofLambdas = length();
            for (int i = 0; i < nofLambdas; i++) {
                d = get(i);
                if (d != DisposableHelper.DISPOSED) {
                    // getAndSet lets only one caller obtain each live resource, so concurrent
                    // dispose calls dispose each resource at most once.
                    d = getAndSet(i, DisposableHelper.DISPOSED);
                    if (d != DisposableHelper.DISPOSED && d != null) {
                        d.dispose();
                    }
                }
            }
        }
    }

    /**
     * Checks slot 0 only, because dispose marks that slot before any other.
     */
    @Override
    public boolean isDisposed() {
        return get(0) == DisposableHelper.DISPOSED;
    }
}
