package solretia;

/**
 * Interface allowing you to calculate a function that takes an index and
 * another arbitrary input.
 *
 * @param <T>  input type.
 */
public interface IndexedLongFunction<T>
{
    /**
     * Return the value corresponding to the index provided for the given input.
     *
     * @param index index of the element the function is being calculated for.
     * @param input  input to the function.
     * @return a value.
     */
    long computeAt(int index, T input);
}
