/*
 * A four-argument function returning R whose apply may throw any checked Exception.
 */
package solretia;

public interface ThrowingQuadFunction<T1, T2, T3, T4, R> {
    R apply(T1 value1, T2 value2, T3 value3, T4 value4) throws Exception;
}
