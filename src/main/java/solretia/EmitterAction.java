/*
 * Callback that receives a Subscriber4 to emit into and may throw any exception.
 */
package solretia;

public interface EmitterAction<T> {
    void subscribe(Subscriber4<T> emitter) throws Exception;
}
