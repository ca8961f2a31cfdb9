package solretia;

/**
 * {@link AbstractCipher} backed by an {@link ExecutorFactory} over {@link AesEngine3}, with fixed default sizes.
 */
public class BoundedCache extends AbstractCipher {

    /**
     * Creates the cache with its default settings.
     */
    public BoundedCache() {
        // Every instance builds its own factory and engine rather than sharing them.
        super(new ExecutorFactory(new AesEngine3()), 0, 1, 64, 64);
    }
}
