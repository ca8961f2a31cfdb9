/*
 * RSA signature set up with a SHA3-384 digest and a default algorithm identifier.
 */
package solretia;

public class DefaultPolicy extends RsaSignature {
    public DefaultPolicy() {
        super(DigestRegistry.newSha3_384(), new AlgorithmIdentifier2());
    }
}
