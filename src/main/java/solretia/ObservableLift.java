/*
 * Subscribes through a lift: onLift turns the incoming observer into a new one, and that observer
 * is then subscribed to the source.
 */
package solretia;

public final class ObservableLift extends Observable5 {

    final EventListener source;

    final ThrowingFunction2 onLift;

    public ObservableLift(EventListener source, ThrowingFunction2 onLift) {
        this.source = source;
        this.onLift = onLift;
    }

    @Override
    public void subscribeActual(CompletionObserver2 observer) {
        try {
            CompletionObserver2 st = onLift.apply(observer);

            source.onEvent(st);
        } catch (NullPointerException ex) {
            // A NullPointerException is rethrown as is. Other failures pass through throwIfFatal
            // and are then reported to RxErrors.onError.
            throw ex;
        } catch (Throwable ex) {
            ErrorHandler3.throwIfFatal(ex);

            RxErrors.onError(ex);
        }
    }
}
