package solretia;

/**
 * Supplies a {@link CurveParameterSpec} instance.
 */
public interface Supplier3 {

    /**
     * @return   A CurveParameterSpec instance
     */
    CurveParameterSpec get();
}
