/*
 * An operator that subscribes to its source through a DoAfterTerminateObserver wrapping the
 * downstream observer and the action. Each subscription gets its own wrapper.
 */
package solretia;

public final class ObservableDoAfterTerminate<T> extends Observable6<T> {

    final ObservableSource2<T> source;
    final ThrowingRunnable2 onAfterTerminate;

    public ObservableDoAfterTerminate(ObservableSource2<T> observableSource2, ThrowingRunnable2 throwingRunnable2) {
        this.source = observableSource2;
        this.onAfterTerminate = throwingRunnable2;
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer3) {
        this.source.subscribe(new DoAfterTerminateObserver<>(observer3, this.onAfterTerminate));
    }
}
