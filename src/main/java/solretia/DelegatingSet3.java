/*
 * Guava forwarding set over a wrapped set that blocks removal through iteration: iterator() is
 * unmodifiable, and both toArray forms use the standard implementations instead of the delegate's
 * own.
 */
package solretia;

import com.google.common.collect.ForwardingSet;
import com.google.common.collect.Iterators;
import java.util.Iterator;
import java.util.Set;

public class DelegatingSet3
        extends ForwardingSet {
    final Set delegate;

    DelegatingSet3(Set set) {
        this.delegate = set;
    }

    @Override
    public Set delegate() {
        return delegate;
    }

    @Override
    public Iterator iterator() {
        return Iterators.unmodifiableIterator(super.iterator());
    }

    @Override
    public Object[] toArray() {
        return standardToArray();
    }

    @Override
    public Object[] toArray(Object[] array) {
        return standardToArray(array);
    }
}
