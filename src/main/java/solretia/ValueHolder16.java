package solretia;

/**
 * Holds a single {@link ObjectIdentifier}.
 */
public abstract class ValueHolder16 {

    /**
     * Final and set once; getValue returns this same reference.
     */
    private final ObjectIdentifier value;

    protected ValueHolder16(ObjectIdentifier value) {
        this.value = value;
    }

    /**
     * Return the enclosed object.
     *
     * @return the enclosed object.
     */
    public ObjectIdentifier getValue() {
        return value;
    }
}
