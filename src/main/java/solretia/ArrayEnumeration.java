/*
 * Walks the items array of an ArrayHolder front to back as a legacy Enumeration, using a cursor
 * that only ever moves forward.
 */
package solretia;

import java.util.Enumeration;
import java.util.NoSuchElementException;

public class ArrayEnumeration implements Enumeration {

    int index;
    final ArrayHolder source;

    ArrayEnumeration(ArrayHolder holder) {
        source = holder;
        index = 0;
    }

    @Override
    public boolean hasMoreElements() {
        return index < source.items.length;
    }

    @Override
    public Object nextElement() {
        // The array length is re-read from source.items on each call, so the check follows
        // whatever array the holder has at that moment.
        if (index < source.items.length) {
            return source.items[index++];
        } else {
            throw new NoSuchElementException();
        }
    }
}
