/*
 * Presents one iterator as an Iterable, optionally caching it in a CachingIterator unless it is
 * already a Cursor2. Each iterator() call returns the same wrapped instance, rewinding it first
 * only when the source is a Cursor2.
 */
package solretia;

import java.util.Iterator;

public class ReusableIterable<E>
implements Iterable<E> {
    private static <E> Iterator<E> wrapIterator(Iterator<? extends E> normalIterator) {
        return new IteratorAdapter(normalIterator);
    }

    private final Iterator<? extends E> source;
    private final Iterator<E> wrapped;

    public ReusableIterable(Iterator<? extends E> source) {
        this(source, false);
    }

    public ReusableIterable(Iterator<? extends E> source, boolean shouldCache) {
        // Caching is skipped for a Cursor2 source, because iterator() can reset that source
        // directly.
        this.source = shouldCache && !(source instanceof Cursor2) ? new CachingIterator<>(source) : source;
        this.wrapped = ReusableIterable.wrapIterator(this.source);
    }

    @Override
    public Iterator<E> iterator() {
        // Any other source is not rewound, so a later pass continues from where the previous one
        // stopped.
        Iterator<? extends E> it = this.source;
        if (it instanceof Cursor2) {
            ((Cursor2)it).reset();
        }
        return this.wrapped;
    }
}
