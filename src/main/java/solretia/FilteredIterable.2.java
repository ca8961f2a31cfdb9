package solretia;

import java.util.Iterator;

public class FilteredIterable extends ChainedIterable {

    final Iterable source;

    final Consumer6 predicate;

    FilteredIterable(Iterable iterable, Consumer6 predicate) {
        this.source = iterable;
        this.predicate = predicate;
    }

    /**
     * Each call filters a fresh iterator from source. Traversal can be repeated only as often as
     * source allows.
     */
    @Override
    public Iterator iterator() {
        return IteratorHelper.filter(this.source.iterator(), this.predicate);
    }
}
