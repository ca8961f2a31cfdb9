/*
 * Callback that takes one value and, unlike java.util.function.Consumer, may throw a checked
 * Exception.
 */
package solretia;

public interface ThrowingConsumer2<T> {
    void accept(T value) throws Exception;
}
