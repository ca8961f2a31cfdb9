/*
 * Hands out the iterators held in an array one per next call, in array order, and clears each slot
 * once it has been returned.
 */
package solretia;

import com.google.common.collect.UnmodifiableIterator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

public class ArrayIterator3 extends UnmodifiableIterator {
    final Iterator[] iterators;
    /**
     * Slot of the next iterator to hand out; it only moves forward, and hasNext is true while it
     * is below the array length.
     */
    int index = 0;

    ArrayIterator3(Iterator[] iterators) {
        this.iterators = iterators;
    }

    @Override
    public boolean hasNext() {
        return index < iterators.length;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator next() {
        if (hasNext()) {
            // A null slot throws NullPointerException before index moves, so a retry fails on the
            // same slot.
            Iterator src = Objects.requireNonNull(iterators[index]);
            iterators[index] = null;
            index++;
            return src;
        }
        throw new NoSuchElementException();

    }
}
