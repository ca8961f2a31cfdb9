package solretia;

import java.util.concurrent.TimeUnit;

public final class TimeIntervalOperator<T> extends Observable8<T, Timestamped<T>> {

    final Scheduler7 scheduler;

    final TimeUnit unit;

    public TimeIntervalOperator(Subscriber2<T> source, TimeUnit unit, Scheduler7 scheduler) {
        super(source);
        this.scheduler = scheduler;
        this.unit = unit;
    }

    @Override
    public void subscribeActual(ReactiveSubscriber<? super Timestamped<T>> reactiveSubscriber) {
        // Each subscriber gets its own TimedObserver carrying the unit and scheduler, so it
        // receives Timestamped values.
        this.source.subscribe(new TimedObserver<>(reactiveSubscriber, this.unit, this.scheduler));
    }
}
