/*
 * Contract for a nullable value slot tied to an entry, clearable and rebindable to a
 * ReferenceQueue.
 */
package solretia;

import java.lang.ref.ReferenceQueue;

import javax.annotation.CheckForNull;

public interface ValueReference<K, V, E extends ReferenceEntry<K, V, E>> {
    @CheckForNull
    V getValue();
    E getEntry();
    ValueReference<K,V,E> withQueue(ReferenceQueue<V> queue, E entry);
    void clear();

}
