/*
 * Interface that combines ListIterator with Cursor2 and BidirectionalIterator and adds no methods
 * of its own.
 */
package solretia;

import java.util.ListIterator;

public interface ListCursor<E> extends ListIterator<E>, Cursor2<E>, BidirectionalIterator<E> {
}
