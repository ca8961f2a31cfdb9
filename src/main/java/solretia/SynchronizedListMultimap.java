/*
 * List-typed form of SynchronizedMultimap. Each list operation runs on the wrapped
 * ListMultimapView while holding the shared mutex, so these calls take turns with any other code
 * that locks the same object.
 */
package solretia;

import java.util.List;

import javax.annotation.CheckForNull;

public class SynchronizedListMultimap<K, V> extends SynchronizedMultimap<K, V> implements ListMultimapView<K, V> {
    private static final long serialVersionUID = 0;

    SynchronizedListMultimap(ListMultimapView<K, V> listMultimapView, @CheckForNull Object obj) {
        super(listMultimapView, obj);
    }

    @Override
    ListMultimapView<K, V> getValue() {
        // Narrows the wrapped multimap to its list type, so get, removeAll and replaceValues can
        // return List.
        return (ListMultimapView) super.getValue();
    }

    @Override
    public List<V> get(K k) {
        List<V> list;
        synchronized (this.mutex) {
            // The list from get is passed with the same mutex to R.access$4200 before it is
            // returned; removeAll and replaceValues return their results without this step.
            list = R.access$4200(getValue().get(k), this.mutex);
        }
        return list;
    }

    @Override
    public List<V> removeAll(@CheckForNull Object obj) {
        List<V> removed;
        synchronized (this.mutex) {
            // The lock is held only for the call itself, and the removed values are returned after
            // it is released.
            removed = getValue().removeAll(obj);
        }
        return removed;
    }

    @Override
    public List<V> replaceValues(K k, Iterable<? extends V> iterable) {
        List<V> replaced;
        synchronized (this.mutex) {
            replaced = getValue().replaceValues(k, iterable);
        }
        return replaced;
    }
}
