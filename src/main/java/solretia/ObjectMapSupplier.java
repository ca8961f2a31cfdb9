package solretia;

public final class ObjectMapSupplier implements ThrowingSupplier<Object> {
    ObjectMapSupplier() {
    }

    @Override
    public Object get() {
        // Each call returns a new ReplayList with capacity 16; nothing is shared.
        return new ReplayList<>(16);
    }
}
