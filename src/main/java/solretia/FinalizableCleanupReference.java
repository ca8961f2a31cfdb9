/*
 * Phantom reference registered with the finalizer's queue; its constructor also calls start on
 * that finalizer.
 */
package solretia;


import java.lang.ref.PhantomReference;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
public abstract class FinalizableCleanupReference<T> extends PhantomReference<T> implements Finalizable {
    protected FinalizableCleanupReference(@CheckForNull T referent, FinalizerQueue finalizer) {
        super(referent, finalizer.queue);
        finalizer.start();
    }
}
