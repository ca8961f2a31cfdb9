/*
 * Emits the elements of a given array to each observer through a new ArraySubscription per
 * subscriber.
 */
package solretia;

public final class ArrayPublisher<T> extends Observable7<T> {
    final T[] items;

    public ArrayPublisher(T[] array) {
        this.items = array;
    }

    @Override
    public void subscribeActual(Observer5<? super T> observer) {
        ArraySubscription<T> subscription = new ArraySubscription<T>(observer, items);
        observer.onSubscribe(subscription);

        // The observer may dispose the subscription inside onSubscribe; in that case nothing is
        // emitted.
        if (subscription.disposed) {
            return;
        }

        subscription.emitAll();
    }
}
