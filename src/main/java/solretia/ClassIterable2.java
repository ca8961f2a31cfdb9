/*
 * Each call to iterator pairs a fresh HashSet with a new iterator over source and hands both to
 * ClassIterator, so no state is shared between iterations.
 */
package solretia;

import java.util.HashSet;
import java.util.Iterator;

public final class ClassIterable2 implements Iterable<Class<?>> {

    ClassIterable2(Iterable source) {
        this.source = source;
    }

    final Iterable source;

    @Override
    public Iterator<Class<?>> iterator() {
        HashSet set = new HashSet();
        Iterator iterator = source.iterator();

        return new ClassIterator(this, iterator, set);
    }
}
