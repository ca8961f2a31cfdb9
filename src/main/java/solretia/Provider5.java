/*
 * Supplies a value of type T on each call to get.
 */
package solretia;

public interface Provider5<T> {
    T get();
}
