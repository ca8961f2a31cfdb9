package solretia;

/**
 * Function of five arguments.
 *
 * @param <T1> the first function argument
 * @param <T2> the second function argument
 * @param <T3> the third function argument
 * @param <T4> the fourth function argument
 * @param <T5> the fifth function argument
 * @param <R> the result type
 */
public interface QuintFunction2<T1, T2, T3, T4, T5, R> {

    /**
     * Calculates a value for the given arguments.
     * @param value1 the first value
     * @param value2 the second value
     * @param value3 the third value
     * @param value4 the fourth value
     * @param value5 the fifth value
     * @return the value
     * @throws Exception on error
     */
    R apply(T1 value1, T2 value2, T3 value3, T4 value4, T5 value5) throws Exception;
}
