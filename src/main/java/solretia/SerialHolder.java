package solretia;

public final class SerialHolder extends ContentConfig {

    private static final long SERIAL_VERSION = 1L;

    /**
     * Returns the shared INSTANCE, not this object.
     */
    private Object resolveInstance() {
        return INSTANCE;
    }
}
