/*
 * Final ForwardingMap2 subclass whose constructor only passes the given map to the superclass.
 */
package solretia;

import java.util.Map;

public final class MapBackedEntries extends ForwardingMap2 {
    public MapBackedEntries(Map map) {
        super(map);
    }
}
