/*
 * Function from an int index to a value that may throw any Throwable.
 */
package solretia;

@FunctionalInterface
public interface ThrowingIntFunction<T> {
    T apply(int index) throws Throwable;
}
