package solretia;

import java.util.Collections;
import java.util.Iterator;

/**
 * The shared iterator over no elements.
 */
final class EmptyIterators2 {
    private EmptyIterators2() {}

    static final Iterator<Object> EMPTY_ITERATOR = Collections.emptyIterator();
}
