/*
 * Watches the source for a timeout, setting up each subscription as it arrives. Each subscriber
 * gets its own worker from the scheduler. The source is subscribed with a
 * TimeoutNoFallbackObserver when no fallback was given, and with a TimeoutObserver that is handed
 * the fallback otherwise.
 */
package solretia;

import java.util.concurrent.TimeUnit;

public final class TimeoutOperator2<T> extends AbstractObservable<T, T> {
    final Publisher<? extends T> fallback;
    final long timeout;
    final TimeUnit unit;
    final Scheduler5 scheduler;

    static final Disposable2 emptyDisposable = EmptyDisposable.INSTANCE;

    public TimeoutOperator2(Publisher<T> source, long timeout, TimeUnit unit, Scheduler5 scheduler,
                            Publisher<? extends T> fallback) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.fallback = fallback;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        if (fallback == null) {
            // Only the branch without a fallback wraps the downstream in SerializedObserver3; the
            // fallback branch passes it to TimeoutObserver as it is.
            Subscriber<T> actualSub = new SerializedObserver3<T>(subscriber);
            source.subscribe(new TimeoutNoFallbackObserver<T>(actualSub, timeout, unit, scheduler.createWorker()));
        } else {
            source.subscribe(new TimeoutObserver<T>(subscriber, timeout, unit, scheduler.createWorker(), fallback));
        }
    }
}
