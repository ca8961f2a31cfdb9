package solretia;

/**
 * Factory for {@link SeedPool} instances.
 */
public final class DataFactory implements SeedSource2 {

    // constructors

    DataFactory() {
    }

    // API

    @Override
    public BinaryPayload3 create(final int byteCount) {
        // Each call makes a new SeedPool sized by byteCount.
        return new SeedPool(byteCount);
    }
}
