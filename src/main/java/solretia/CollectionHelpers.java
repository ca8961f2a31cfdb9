package solretia;

import javax.annotation.CheckForNull;

/**
 * Entry factories of the multiset family: an unchangeable (element, count) pair.
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /**
     * An entry that keeps element and count as given; a negative count is refused.
     */
    public static <E> CountedElement<E> immutableEntry(@ParametricNullness E element, int count) {
        return new FixedEntry<E>(element, count);
    }

    /**
     * Same rule as immutableEntry.
     */
    public static <E> CountedElement<E> entryOf(@ParametricNullness E element, int count) {
        return new FixedEntry<E>(element, count);
    }

    static final class FixedEntry<E> extends AbstractCountedEntry<E> {
        @CheckForNull
        private final E element;
        private final int count;

        FixedEntry(@CheckForNull E element, int count) {
            if (count < 0) {
                throw new IllegalArgumentException("count cannot be negative but was: " + count);
            }
            this.element = element;
            this.count = count;
        }

        @Override
        @ParametricNullness
        public E element() {
            return element;
        }

        @Override
        public int count() {
            return count;
        }
    }
}
