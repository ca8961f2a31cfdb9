/*
 * Weak reference base that is queued on the cleaner's queue once its referent is collected, and
 * that calls the cleaner's register() when constructed.
 */
package solretia;


import java.lang.ref.WeakReference;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
public abstract class CleanupReference<T> extends WeakReference<T> implements Cleanable {
    protected CleanupReference(@CheckForNull T referent, CleanupTarget cleaner) {
        super(referent, cleaner.queue);
        cleaner.register();
    }
}
