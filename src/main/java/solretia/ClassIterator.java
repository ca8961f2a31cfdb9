package solretia;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Yields each class of the wrapped iteration followed by the interfaces it implements (directly
 * or through other interfaces) that were not yielded before; remove is unsupported.
 */
final class ClassIterator implements Iterator<Class<?>> {
    final ClassIterable2 owner;
    private final Iterator<Class<?>> classes;
    private final Set<Class<?>> seenInterfaces;
    private Iterator<Class<?>> interfaces = Collections.emptyIterator();

    @SuppressWarnings("unchecked")
    ClassIterator(ClassIterable2 owner, Iterator classes, Set seenInterfaces) {
        this.owner = owner;
        this.classes = classes;
        this.seenInterfaces = seenInterfaces;
    }

    @Override
    public boolean hasNext() {
        return interfaces.hasNext() || classes.hasNext();
    }

    @Override
    public Class<?> next() {
        if (interfaces.hasNext()) {
            Class<?> nextInterface = interfaces.next();
            seenInterfaces.add(nextInterface);
            return nextInterface;
        }
        Class<?> nextClass = classes.next();
        Set<Class<?>> current = new LinkedHashSet<>();
        walkInterfaces(current, nextClass);
        interfaces = current.iterator();
        return nextClass;
    }

    private void walkInterfaces(Set<Class<?>> addTo, Class<?> type) {
        for (Class<?> iface : type.getInterfaces()) {
            if (!seenInterfaces.contains(iface)) {
                addTo.add(iface);
            }
            walkInterfaces(addTo, iface);
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
