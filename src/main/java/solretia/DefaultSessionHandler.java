/*
 * Builds a BaseCipher from the default digest registry and a new AlgorithmIdentifier2.
 */
package solretia;

public class DefaultSessionHandler extends BaseCipher {

    public DefaultSessionHandler() {
        super(DigestRegistry.getDefault(), new AlgorithmIdentifier2());
    }
}
