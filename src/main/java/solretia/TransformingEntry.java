/*
 * Map entry view that passes the key through unchanged and routes the value through the outer
 * map's converter: reads use convert, and writes use revert before storing.
 */
package solretia;

import java.util.Map;

public class TransformingEntry implements java.util.Map.Entry {
    final ConvertingMap outer;

    private final Map.Entry delegate;

    public TransformingEntry(ConvertingMap map, Map.Entry entry) {
        this.outer = map;
        this.delegate = entry;
    }

    @Override
    public Object getKey() {
        return this.delegate.getKey();
    }

    @Override
    public Object getValue() {
        return this.outer.valueConverter.convert(this.delegate.getValue());
    }

    @Override
    public Object setValue(Object obj) {
        // Returns the previous value converted back out; a null previous value comes back as null
        // without calling convert.
        Object setValue = this.delegate.setValue( this.outer.valueConverter.revert(obj));
        if (setValue == null) {
            return null;
        }
        return this.outer.valueConverter.convert(setValue);
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        // Compares the converted value. A null key or a null converted value throws
        // NullPointerException here, although hashCode accepts nulls.
        if (!(getKey().equals(entry.getKey()) ) || !(
                getValue().equals(entry.getValue())
        )) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // XOR of the key hash and the converted value hash, which is the Map.Entry formula;
        // Objects.hashCode lets nulls through.
        return java.util.Objects.hashCode(getKey()) ^ java.util.Objects.hashCode(getValue());
    }
}
