/*
 * Cipher set up by passing BaseCipher the digest from DigestRegistry.newSha3_224() and a new
 * AlgorithmIdentifier2.
 */
package solretia;

public class DefaultConfig16 extends BaseCipher {
    public DefaultConfig16() {
        super(DigestRegistry.newSha3_224(), new AlgorithmIdentifier2());
    }
}
