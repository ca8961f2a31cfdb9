/*
 * Two-argument boolean test that may throw any Throwable, including checked exceptions.
 */
package solretia;

@FunctionalInterface
public interface ThrowingBiPredicate<T1, T2> {
    boolean test(T1 first, T2 second) throws Throwable;
}
