/*
 * Live key-set view of a HashConnections map: size and contains read its keyMap, while iteration
 * walks allKeys through a DistinctIterator that gets a new HashSet on each call.
 */
package solretia;

import java.util.AbstractSet;
import java.util.HashSet;

import javax.annotation.CheckForNull;

public class MapKeySetView4 extends AbstractSet {
    final HashConnections backingMap;

    MapKeySetView4(HashConnections map) {
        super();
        this.backingMap = map;
    }

    @Override
    public cou iterator() {
        return new DistinctIterator(this, backingMap.allKeys.iterator(), new HashSet());
    }

    @Override
    public int size() {
        return backingMap.keyMap.size();
    }

    @Override
    public boolean contains(@CheckForNull Object o) {
        return backingMap.keyMap.containsKey(o);
    }
}
