/*
 * Wraps a SortedBag so that single-object add and remove act on one copy at a time and removeAll
 * acts on every copy of each element, while other calls pass through the decorator to the wrapped
 * bag. add and addAll go through add(object, nCopies), which forwards to the wrapped bag and
 * reports true. Serialization writes the wrapped bag after the default fields and reads it back in
 * that same order.
 */
package solretia;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.collections4.SortedBag;
import org.apache.commons.collections4.bag.AbstractSortedBagDecorator;

public final class BagWrapper<E> extends AbstractSortedBagDecorator<E> {
    private static final long serialVersionUID = -2560033712679053143L;

    public static <E> SortedBag<E> wrap(SortedBag<E> bag) {
        return new BagWrapper<>(bag);
    }

    public BagWrapper(SortedBag<E> bag) {
        super(bag);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(decorated());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        setCollection((Collection<E>) in.readObject());
    }

    @Override
    public boolean containsAll(Collection<?> coll) {
        // Checks each element with contains and stops at the first miss, so an empty coll gives
        // true.
        for (Object obj : coll) {
            if (!contains(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean add(E object) {
        // Always true, because add(object, nCopies) always returns true.
        return add(object, 1);
    }

    @Override
    public boolean addAll(Collection<? extends E> coll) {
        // z becomes true once any add reports true and then stays true. Since add always reports
        // true, a non-empty coll gives true and an empty one gives false.
        boolean z = false;
        Iterator<? extends E> it = coll.iterator();
        while (it.hasNext()) {
            boolean added = add(it.next(), 1);
            if (z || added) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public boolean remove(Object object) {
        return remove(object, 1);
    }

    @Override
    public boolean removeAll(Collection<?> coll) {
        if (coll == null) {
            return decorated().removeAll((Collection) null);
        }
        boolean z = false;
        for (Object next : coll) {
            // getCount(next) copies are removed, so every copy of each listed element goes, not
            // just one.
            boolean remove = remove(next, getCount(next));
            if (z || remove) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public boolean retainAll(Collection<?> coll) {
        if (coll == null) {
            return decorated().retainAll((Collection) null);
        }
        // Walks the bag copy by copy and removes each copy whose element coll does not contain.
        Iterator<E> it = iterator();
        boolean z = false;
        while (it.hasNext()) {
            if (!coll.contains(it.next())) {
                it.remove();
                z = true;
            }
        }
        return z;
    }

    @Override
    public boolean add(E object, int nCopies) {
        decorated().add(object, nCopies);
        return true;
    }
}
