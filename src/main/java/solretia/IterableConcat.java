/*
 * Yields every element of first and then every element of second; each iterator() call opens fresh
 * iterators on both through Iterators2.concat.
 */
package solretia;

import com.google.common.collect.FluentIterable;
import java.util.Iterator;

public final class IterableConcat extends FluentIterable {
    final Iterable first;
    final Iterable second;

    @Override
    public Iterator iterator() {
        return Iterators2.concat(this.first.iterator(), this.second.iterator());
    }

    IterableConcat(Iterable first, Iterable second) {
        this.first = first;
        this.second = second;
    }
}
