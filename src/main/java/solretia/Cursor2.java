package solretia;

import java.util.Iterator;

/**
 * An iterator that can be set back to its first element.
 */
public interface Cursor2<E> extends Iterator<E> {
    /** Moves back to the start, so the next call to next() returns the first element again. */
    void reset();
}
