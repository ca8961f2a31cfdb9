/*
 * A read-only Map.Entry. Its value is fixed at construction, while its key is read from the owning
 * EntryMapper's key field on each getKey call, so changes to that field show through. setValue
 * always throws UnsupportedOperationException.
 */
package solretia;

import java.util.Map;

public class KeyValueEntry implements Map.Entry {
    final EntryMapper owner;
    final Object value;

    KeyValueEntry(EntryMapper mapper, Object v){
        owner = mapper;
        value = v;
    }

    @Override
    public Object getKey() {
        return owner.key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }
}
