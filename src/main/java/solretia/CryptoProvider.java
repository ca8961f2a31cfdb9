/*
 * Adds nothing to ProviderBase beyond constructing it with a new AlgorithmIdentifier2.
 */
package solretia;

public class CryptoProvider extends ProviderBase {
    public CryptoProvider() {
        super(new AlgorithmIdentifier2());
    }
}
