/*
 * Fixes BaseCipherSpec's settings: an executor from the default key provider, the value 16, and
 * two SHA3-512 digests from separate newSha3_512 calls.
 */
package solretia;

public class BoundedPool extends BaseCipherSpec {
    public BoundedPool() {
        super(ExecutorFactory.create(DefaultKeyProvider.getDefault()), 16,
                DigestRegistry.newSha3_512(), DigestRegistry.newSha3_512());
    }
}
