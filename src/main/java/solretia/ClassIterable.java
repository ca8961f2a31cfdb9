/*
 * Makes a class's hierarchy iterable: each iterator() call starts a fresh ClassHierarchyIterator
 * over a new ClassEnumerator seeded with the stored type.
 */
package solretia;

import java.util.Iterator;

public final class ClassIterable implements Iterable<Class<?>> {
    final Class type;

    ClassIterable(Class type) {
        this.type = type;
    }

    @Override
    public Iterator<Class<?>> iterator() {
        return new ClassHierarchyIterator(this, new ClassEnumerator<>(this.type));
    }
}
