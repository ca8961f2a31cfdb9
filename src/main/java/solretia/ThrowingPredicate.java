/*
 * A predicate whose test may throw any checked Exception.
 */
package solretia;

public interface ThrowingPredicate<T> {

    boolean test(T t) throws Exception;
}
