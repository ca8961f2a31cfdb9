/*
 * Gives RsaSignature a SHA3-512 digest from DigestRegistry and a new AlgorithmIdentifier2.
 */
package solretia;

public class DefaultRequestHandler2 extends RsaSignature {
    
    public DefaultRequestHandler2() {
        super(DigestRegistry.newSha3_512(), new AlgorithmIdentifier2());
    }
}
