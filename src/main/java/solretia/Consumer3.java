/*
 * Callback that takes a single value of type T and returns nothing.
 */
package solretia;

public interface Consumer3<T> {
   void accept(T value);
}
