/*
 * Binds an EntrySetView6 to a ForwardingMap5, which it reports as its backing map.
 */
package solretia;

import java.util.Map;

public abstract class MapWrapper extends EntrySetView6 {
    final ForwardingMap5 map;

    public MapWrapper(ForwardingMap5 map) {
        this.map = map;
    }

    @Override public Map backingMap() {
        return map;
    }
}
