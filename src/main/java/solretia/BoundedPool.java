package solretia;

public class BoundedPool extends BaseBuffer3 {
    public BoundedPool() {
        // Passes 16 and the digests from two separate newSha3_512 calls.
        super(ExecutorFactory.newExecutor(DefaultKeyProvider.getDefault()), 16,
                DigestRegistry.newSha3_512(), DigestRegistry.newSha3_512());
    }
}
