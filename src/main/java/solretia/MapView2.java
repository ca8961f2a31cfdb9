/*
 * Presents a gal as an iyr: a returns the wrapped map itself, and iterator delegates to the map's
 * c method.
 */
package solretia;

import java.util.Iterator;
import java.util.Map;

public class MapView2 extends iyr {
    final gal map;

    MapView2(gal map) {
        this.map = map;
    }

    @Override
    public Map a() {
        return this.map;
    }

    @Override
    public Iterator iterator() {
        return this.map.c();
    }
}
