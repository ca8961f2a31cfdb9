/*
 * Walks from a starting class up through each superclass in turn. The current class lives in the
 * ClassEnumerator holder, and next replaces it with its superclass. The walk ends after Object, or
 * after a single step for an interface, because getSuperclass returns null there.
 */
package solretia;

import java.util.Iterator;

public class ClassHierarchyIterator implements Iterator<Class<?>> {
    final ClassIterable lookup;
    final ClassEnumerator classStack;

    ClassHierarchyIterator(ClassIterable lookup, ClassEnumerator classStack) {
        this.lookup = lookup;
        this.classStack = classStack;
    }

    @Override
    public boolean hasNext() {
        // Only reads the holder, so calling hasNext again never advances the walk.
        return classStack.get() != null;
    }

    @Override
    public Class<?> next() {
        // If next is called after hasNext returned false, cls is null and getSuperclass throws
        // NullPointerException.
        Class<?> cls = (Class<?>) this.classStack.get();
        this.classStack.set(cls.getSuperclass());
        return cls;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
