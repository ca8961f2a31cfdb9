/*
 * Weak reference to an adapter that is queued on ReferenceCleaner.QUEUE once the adapter is
 * collected; cleanup then unregisters the stored token from the list.
 */
package solretia;

import java.lang.ref.WeakReference;

public class CleanupReference2<T, A extends ViewHolderAdapter2<T>> extends WeakReference<A> {
    private final Listener8 cleanupToken;
    private final ObservableList<T> registry;

    CleanupReference2(A element, ObservableList<T> ref, Listener8 token) {
        super(element, ReferenceCleaner.QUEUE);
        this.registry = ref;
        this.cleanupToken = token;
    }

    void cleanup() {
        this.registry.unregister(this.cleanupToken);
    }
}
