/*
 * Delivers source signals to the observer through a worker of the given scheduler, passing the
 * error-delay flag and the buffer size on to the relaying observer.
 */
package solretia;

public final class ObserveOnObservable<T> extends SourceObservable4<T, T> {
    final Scheduler5 scheduler;
    final boolean delayError;
    final int bufferSize;

    public ObserveOnObservable(ObservableSource3<T> source, Scheduler5 scheduler, boolean delayError, int bufferSize) {
        super(source);
        this.scheduler = scheduler;
        this.delayError = delayError;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        Scheduler5 scheduler = this.scheduler;

        // A DirectScheduler skips the worker: the observer subscribes to the source directly, with
        // no hop to another thread.
        if (scheduler instanceof DirectScheduler) {
            source.subscribe(observer);
        } else {
            // Each subscription creates its own worker and hands it to ObserveOnObserver, which
            // uses it for delivery.
            ScheduledExecutorBase worker = scheduler.createWorker();

            source.subscribe(new ObserveOnObserver<T>(observer, worker, delayError, bufferSize));
        }
    }
}
