package solretia;

import java.util.Collections;
import java.util.Iterator;

/**
 * The shared iterator over no elements.
 */
public final class EmptyIterators {
    private EmptyIterators() {}

    public static <T> Iterator<T> emptyIterator() {
        return Collections.emptyIterator();
    }
}
