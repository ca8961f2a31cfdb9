package solretia;

/**
 * Each create call supplies a CardHandle.
 */
public interface ReaderFactory {

    /**
     * Returns a {@link CardHandle}.
     * 
     * @return A {@link CardHandle} instance
     */
    CardHandle create();
}
