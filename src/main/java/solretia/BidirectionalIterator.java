/*
 * Declares an iterator that can also step backwards through its elements.
 */
package solretia;

import java.util.Iterator;

public interface BidirectionalIterator<E> extends Iterator<E> {
    boolean hasPrevious();
    E previous();
}
