/*
 * Builds the base parameters from a new AlgorithmIdentifier2 and a null second argument.
 */
package solretia;

public class DefaultConfig9 extends AlgorithmParamsBase {

    public DefaultConfig9()
    {
        super(new AlgorithmIdentifier2(), null);
    }
}
