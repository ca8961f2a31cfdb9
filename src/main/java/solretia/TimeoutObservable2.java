/*
 * Applies a timeout, given as duration and unit, to an upstream source, with timing handled by a
 * worker that the scheduler creates for each subscription. subscribeActual picks one of two
 * observers depending on whether a fallback source is present, and subscribes it to the upstream.
 */
package solretia;

import java.util.concurrent.TimeUnit;

public final class TimeoutObservable2<T> extends SourceObservable4<T, T> {

    final long timeout;
    final TimeUnit unit;
    final Scheduler5 scheduler;
    final ObservableSource3<? extends T> fallback;

    public TimeoutObservable2(ObservableSource3<T> source, long timeout, TimeUnit unit, Scheduler5
            scheduler, ObservableSource3<? extends T> fallback) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.fallback = fallback;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // Without a fallback, the downstream observer is wrapped in a SerializedObserver; the
        // fallback variant receives the raw observer together with the fallback source.
        if (fallback == null) {
            TimeoutObserver2<T> parent = new TimeoutObserver2<T>(new SerializedObserver<T>
                    (observer), timeout, unit, scheduler.createWorker());
            source.subscribe(parent);
        } else {
            TimeoutFallbackObserver2<T> parent = new TimeoutFallbackObserver2<T>(observer,
                    timeout, unit, scheduler.createWorker(), fallback);

            source.subscribe(parent);
        }

    }

    static final Disposable2 defaultScheduler = EmptyDisposable.INSTANCE;
}
