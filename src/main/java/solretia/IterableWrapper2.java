/*
 * Presents an AbstractMultimap3 as a MultimapView: it reports that object as its multimap and
 * iterates with its createIterator.
 */
package solretia;

import java.util.Iterator;

public class IterableWrapper2 extends MultimapView {
    final AbstractMultimap3 source;

    public IterableWrapper2(AbstractMultimap3 source) {
        this.source = source;
    }

    @Override
    public Multimap getMultimap() {
        return source;
    }

    @Override
    public Iterator iterator() {
        return source.createIterator();
    }
}
