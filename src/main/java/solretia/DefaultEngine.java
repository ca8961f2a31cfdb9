/*
 * Fixes BaseCipher to a new AesEngine2 and AlgorithmIdentifier2 on each construction.
 */
package solretia;

public class DefaultEngine extends BaseCipher {
    public DefaultEngine() {
        super(new AesEngine2(), new AlgorithmIdentifier2());
    }
}
