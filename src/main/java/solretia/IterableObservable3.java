/*
 * A FluentIterable whose iterator() hands source to ReverseListIterator as a List. The source is
 * used directly when it is already a List; otherwise its elements are copied with
 * Iterators2.toList on every call.
 */
package solretia;

import com.google.common.collect.FluentIterable;
import java.util.Iterator;
import java.util.List;

public final class IterableObservable3 extends FluentIterable {
    final Iterable source;

    @SuppressWarnings("rawtypes")
    public IterableObservable3(Iterable iterable) {
        this.source = iterable;
    }

    @Override
    public Iterator iterator() {
        // A List source is not copied, so changes made to it show in later iterations.
        final List list = source instanceof List ? (List)source
                : Iterators2.toList(source.iterator());

        return new ReverseListIterator(list);
    }
}
