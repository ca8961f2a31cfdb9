/*
 * Configures the base cipher spec with an executor built over a new ByteSource3, the value 8, and
 * two separately created BLAKE2b digests.
 */
package solretia;

public class DefaultCipherSpec2 extends BaseCipherSpec {
    public DefaultCipherSpec2() {
        super(ExecutorFactory.create(new ByteSource3()), 8, DigestRegistry.newBlake2b(), DigestRegistry.newBlake2b());
    }
}
