/*
 * Builds a BaseCipherSpec from an executor over a new ByteSource3, the value 8, and two
 * DigestRegistry.newSha3_512() results.
 */
package solretia;

public class DefaultViewModel extends BaseCipherSpec {

    public DefaultViewModel() {
        super(
                ExecutorFactory.create(new ByteSource3()),
                8,
                DigestRegistry.newSha3_512(),
                DigestRegistry.newSha3_512());
    }
}
