package solretia;

/**
 * Function of an index and a value that produces a long value.
 */
public interface IndexedLongFunction2<T> {

    /**
     * Applies this function to the given arguments.
     *
     * @param index the index argument
     * @param value the value argument
     * @return the function result
     */
    long applyAsLong(final int index, final T value);

}
