package solretia;

/**
 * The entry type of a table whose value references hold no entry (NullValueReference). No instance
 * is ever made: the constructor and every member throw AssertionError.
 */
public final class DummyEntry implements ReferenceEntry<Object, Object, DummyEntry> {
    private DummyEntry() {
        throw new AssertionError();
    }

    @Override
    public DummyEntry getNext() {
        throw new AssertionError();
    }

    @Override
    public int getHash() {
        throw new AssertionError();
    }

    @Override
    public Object getKey() {
        throw new AssertionError();
    }

    @Override
    public Object getValue() {
        throw new AssertionError();
    }
}
