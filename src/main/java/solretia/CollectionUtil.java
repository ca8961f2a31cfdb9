package solretia;

import java.util.Collection;

/**
 * Collection helpers: bulk add from an iterable and index validation.
 */
public final class CollectionUtil {
    private CollectionUtil() {}

    /** Adds every element of elements to collection; true if the collection changed. */
    public static <T> boolean addAll(Collection<T> collection, Iterable<? extends T> elements) {
        boolean changed = false;
        for (T element : elements) {
            changed |= collection.add(element);
        }
        return changed;
    }

    /** Rejects a negative index with IndexOutOfBoundsException. */
    public static void checkIndex(int index) {
        if (index < 0) {
            throw new IndexOutOfBoundsException("Index cannot be negative: " + index);
        }
    }
}
