package solretia;

import java.util.Map;

/**
 * A map entry whose value is a LazyMessageField, shown as the parsed message (protobuf's
 * LazyField.LazyEntry); getField gives the lazy field itself.
 */
public class WrappedEntry<K> implements Map.Entry<K, Object> {
    private final Map.Entry<K, LazyMessageField> entry;

    WrappedEntry(Map.Entry<K, LazyMessageField> entry) {
        this.entry = entry;
    }

    @Override
    public K getKey() {
        return entry.getKey();
    }

    @Override
    public Object getValue() {
        LazyMessageField field = entry.getValue();
        return field == null ? null : field.getValue();
    }

    public LazyMessageField getField() {
        return entry.getValue();
    }

    /** Only a message can stand in a lazy field. */
    @Override
    public Object setValue(Object value) {
        if (!(value instanceof SerializableMessage)) {
            throw new IllegalArgumentException();
        }
        return entry.getValue().setValue((SerializableMessage) value);
    }
}
