package solretia;

/**
 * Same shape as a long consumer, but accept may throw checked exceptions, which every caller must
 * handle.
 */
public interface ThrowingLongConsumer {

    /**
     * Performs this operation on the given argument.
     *
     * @param value the input argument
     */
    void accept(long value) throws Exception;
}
