/*
 * Consumer that passes each throwable it receives to the wrapped observer's onError.
 */
package solretia;

public final class ErrorForwarder<T> implements ThrowingConsumer2<Throwable> {

    final Observer<T> observer;

    ErrorForwarder(Observer<T> observer) {
        this.observer = observer;
    }

    @Override
    public void accept(Throwable t) throws Exception {
        observer.onError(t);
    }
}
