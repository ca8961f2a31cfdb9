/*
 * Set view built on an AbstractBiMap. Delegated set operations use the inverse map's key set,
 * while iteration is defined separately over the map itself.
 */
package solretia;

import com.google.common.collect.Iterators;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class KeySetView5 extends DelegatingSet4 {

    final AbstractBiMap map;

    final Set keys;

    KeySetView5(AbstractBiMap map) {
        super();
        this.map = map;
        // Captured once here, so delegate returns this same set on every call.
        this.keys = map.inverse.keySet();
    }

    @Override
    public Set delegate() {
        return keys;
    }

    @Override
    public Iterator iterator() {
        // Iteration walks this map's entries and yields their values.
        return Iterators.transform(map.entrySet().iterator(), entry -> ((Map.Entry) entry).getValue());
    }

    @Override
    public Object[] toArray() {
        // The array and string forms use the base class's standard helpers instead of being
        // forwarded to keys.
        return standardToArray();
    }

    @Override
    public Object[] toArray(Object[] array) {
        return standardToArray(array);
    }

    @Override
    public String toString() {
        return standardToString();
    }
}
