/*
 * Single-method callback that accepts one value of type T.
 */
package solretia;

public interface Receiver2<T> {
    void receive(T object);
}
