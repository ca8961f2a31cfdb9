/*
 * Fixes BaseCipherSpec's settings to a ByteSource3 executor, the value 8 and two separate SHA3-256
 * digests.
 */
package solretia;

public class CipherDefaults extends BaseCipherSpec {
    public CipherDefaults() {
        super(ExecutorFactory.create(new ByteSource3()), 8,
                DigestRegistry.newSha3_256(),
                DigestRegistry.newSha3_256()
        );
    }
}
