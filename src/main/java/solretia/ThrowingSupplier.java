/*
 * Functional interface for a supplier whose get may throw any Throwable.
 */
package solretia;

@FunctionalInterface
public interface ThrowingSupplier<T> {
    T get() throws Throwable;
}
