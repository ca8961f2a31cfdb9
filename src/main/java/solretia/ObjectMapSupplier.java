package solretia;

public final class ObjectMapSupplier implements ThrowingSupplier<Object> {
    ObjectMapSupplier() {
    }

    @Override
    public Object get() {
        // Each call returns a new map with capacity 16; nothing is shared.
        return new SmallMap<>(16);
    }
}
