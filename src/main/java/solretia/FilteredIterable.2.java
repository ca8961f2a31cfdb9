/*
 * Keeps a source Iterable and a Function. Each iterator() call asks the source for a new iterator
 * and passes it, with the Function, to IteratorHelper.filter.
 */
package solretia;

import com.google.common.base.Function;
import java.util.Iterator;

public class FilteredIterable extends ChainedIterable {

    final Iterable source;

    final Function predicate;

    FilteredIterable(Iterable iterable, Function predicate) {
        this.source = iterable;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return IteratorHelper.filter(this.source.iterator(), this.predicate);
    }
}
