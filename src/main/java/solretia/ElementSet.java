/*
 * Turns a subclass's element iterator into a Set view. size walks the whole iterator on every
 * call, so it costs linear time, and toHashSet presizes the HashSet with that count before copying
 * into it.
 */
package solretia;

import java.util.AbstractSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class ElementSet<E> extends AbstractSet<E> {
    @Override
    public Iterator<E> iterator() {
        return Iterators2.wrap(elementIterator());
    }

    @Override
    public int size() {
        return Iterators2.size(iterator());
    }

    public <S extends Set<E>> void copyInto(S set) {
        CollectionUtil.addAll(set, this);
    }

    public Set<E> toHashSet() {
        Set<E> set = new HashSet<>(size());
        copyInto(set);
        return set;
    }

    public abstract Iterator<E> elementIterator();
}
