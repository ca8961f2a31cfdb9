/*
 * Callback that takes a Closer2, returns a value and may throw any Exception.
 */
package solretia;


public interface ThrowingFunction<V> {
    @ParametricNullness
    V apply(Closer2 closer) throws Exception;
}
