/*
 * Entry-set view of a keyed map: it reports that map as its source and iterates via its
 * entryIterator.
 */
package solretia;

import com.google.common.collect.UnmodifiableIterator;

public class SourceIterable extends MapEntrySet {

    SourceIterable(AbstractKeyedMap map) {
        source = map;
    }

    final AbstractKeyedMap source;

    @Override
    public ReadOnlyMap getSource() {
        return source;
    }

    @Override
    public UnmodifiableIterator iterator() {
        return source.entryIterator();
    }
}
