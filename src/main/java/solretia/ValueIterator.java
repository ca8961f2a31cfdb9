/*
 * Iterates a map's values by wrapping an iterator of Map.Entry objects and returning each entry's
 * value from next().
 */
package solretia;

import java.util.Iterator;
import java.util.Map;

public class ValueIterator extends TransformingIterator {
    final MapValuesList owner;

    ValueIterator(MapValuesList mapValuesList, Iterator iterator) {
        super(iterator);
        this.owner = mapValuesList;
    }

    @Override
    public Object next() {
        return ((Map.Entry) getSource().next()).getValue();
    }
}
