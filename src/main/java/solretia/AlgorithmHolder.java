/*
 * Wraps an element sequence whose first entry names an algorithm, second holds parameters and
 * third holds extra data. The algorithm is parsed once at construction. Parameters and extra are
 * parsed again on each getter call. The raw sequence is returned unchanged as the primitive form.
 */
package solretia;

public class AlgorithmHolder extends AbstractWrapper {

    private final ElementSequence params;
    private final AlgorithmValue algorithm;

    private AlgorithmHolder(final ElementSequence params) {
        this.params = params;
        algorithm = AlgorithmValue.from(params.elementAt(0));
    }

    /**
     * Returns the argument itself when it is already a holder and null for null input. Anything
     * else is converted through ElementSequence.fromObject.
     */
    public static AlgorithmHolder getInstance(final Object o) {
        if (o instanceof AlgorithmHolder) {
            return (AlgorithmHolder)o;
        }
        if (o != null) {
            return new AlgorithmHolder(ElementSequence.fromObject(o));
        }
        return null;
    }

    public AlgorithmValue getAlgorithm() {
        return algorithm;
    }

    public ParamsElement getParams() {
        return ParamsElement.from(params.elementAt(1));
    }

    public ExtraElement getExtra() {
        return ExtraElement.from(params.elementAt(2));
    }

    @Override
    public PrimitiveElement toASN1Primitive() {
        return params;
    }
}
