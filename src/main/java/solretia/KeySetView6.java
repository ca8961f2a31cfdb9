/*
 * Reports a size taken from the backing multi-map's count for one key, not from the map passed to
 * the parent.
 */
package solretia;

import java.util.Map;

public class KeySetView6 extends ValueMap {
    final MapBacking backing;
    final Object key;

    KeySetView6(final MapBacking backing, final Map map, final Object k, final Object k2) {
        super(map, k);
        this.backing = backing;
        this.key = k2;
    }

    @Override
    public int size() {
        // The map is re-read through backing.getMap() on each call, so the size follows later
        // changes.
        return this.backing.getMap().count(this.key);
    }
}
