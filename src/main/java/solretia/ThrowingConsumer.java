/*
 * Single-method callback that takes an Emitter2 and may throw any Throwable, checked exceptions
 * included.
 */
package solretia;

@FunctionalInterface
public interface ThrowingConsumer {
    void accept(Emitter2 t) throws Throwable;
}
