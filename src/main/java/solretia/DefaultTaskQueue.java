/*
 * RsaSignature preset with a SHA-256 digest from DigestRegistry and a new AlgorithmIdentifier2,
 * adding no other behavior.
 */
package solretia;

public class DefaultTaskQueue extends RsaSignature {
    public DefaultTaskQueue() {
        super(DigestRegistry.newSha256(), new AlgorithmIdentifier2());
    }
}
