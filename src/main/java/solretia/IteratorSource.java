/*
 * An IteratorWrapper over the given iterator, handed a new DistinctSet from create().
 */
package solretia;

import java.util.Iterator;

public class IteratorSource<E> extends IteratorWrapper<E> {
    public IteratorSource(Iterator<? extends E> iterator) {
        super(iterator, DistinctSet.create());
    }
}
