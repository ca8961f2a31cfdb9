package solretia;

/**
 * Abstract base class holding a flag and a set of key parameters.
 */
public abstract class ParameterFlag extends Descriptor7 {
    /**
     * Stored as given; getParams returns this same instance. The flag is kept by Descriptor7.
     */
    private final SymmetricKeyParams params;

    /**
     * Base constructor.
     *
     * @param forWrapping flag passed to the base class.
     * @param params      the key parameters.
     */
    ParameterFlag(final boolean forWrapping, final SymmetricKeyParams params) {
        super(forWrapping);
        this.params = params;
    }

    /**
     * @return the key parameters.
     */
    public SymmetricKeyParams getParams() {
        return this.params;
    }
}
