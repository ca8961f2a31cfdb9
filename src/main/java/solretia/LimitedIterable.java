/*
 * A FluentIterable view that yields at most limit elements of its source; every iterator call
 * wraps a fresh source iterator with Iterators2.limit.
 */
package solretia;

import com.google.common.collect.FluentIterable;
import java.util.Iterator;

public final class LimitedIterable extends FluentIterable {
    final Iterable source;
    final long limit;

    LimitedIterable(Iterable source, long limit) {
        this.source = source;
        this.limit = limit;
    }

    @Override
    public Iterator iterator() {
        return Iterators2.limit(this.source.iterator(), this.limit);
    }
}
