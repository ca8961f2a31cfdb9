/*
 * Specializes a synchronized collection whose elements are themselves collections, so the caller's
 * mutex is shared with it. Its iterator wraps the superclass iterator in a
 * SynchronizedCollectionIterator tied to this view.
 */
package solretia;

import java.util.Collection;
import java.util.Iterator;

import javax.annotation.CheckForNull;

public class NestedCollectionView<V>
        extends SynchronizedCollection3<Collection<V>>
{
    private static final long serialVersionUID = 0L;

    /**
     * The mutex may be null; it goes to the superclass unchanged.
     */
    public NestedCollectionView(Collection<Collection<V>> delegate, @CheckForNull Object mutex)
    {
        super(delegate, mutex);
    }

    @Override
    public Iterator<Collection<V>> iterator()
    {
        // Wraps the delegate's iterator together with this view
        return new SynchronizedCollectionIterator(this, super.iterator());
    }
}
