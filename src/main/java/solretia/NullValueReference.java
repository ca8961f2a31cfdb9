package solretia;

import java.lang.ref.ReferenceQueue;

/** A value reference that holds neither a value nor an entry. */
public class NullValueReference implements ValueReference<Object, Object, DummyEntry> {

    NullValueReference() {
    }

    @Override
    public Object getValue() {
        return null;
    }

    @Override
    public DummyEntry getEntry() {
        return null;
    }

    @Override
    public ValueReference<Object, Object, DummyEntry> withQueue(ReferenceQueue<Object> queue, DummyEntry entry) {
        return this;
    }

    @Override
    public void clear() {
    }
}
