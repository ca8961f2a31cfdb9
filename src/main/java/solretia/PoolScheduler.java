/*
 * Configures BaseBuffer3 with an executor built over a ByteSource3, the value 8, and two Blake2b
 * digests.
 */
package solretia;

public class PoolScheduler extends BaseBuffer3 {
    public PoolScheduler() {
        super(
            ExecutorFactory.create(new ByteSource3()),
            8,
            DigestRegistry.newBlake2b(),
            DigestRegistry.newBlake2b()
        );
    }
}
