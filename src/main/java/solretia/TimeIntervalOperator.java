package solretia;

import io.reactivex.rxjava3.schedulers.Timed;
import java.util.concurrent.TimeUnit;

public final class TimeIntervalOperator<T> extends Observable8<T, Timed<T>> {

    final Scheduler7 scheduler;

    final TimeUnit unit;

    public TimeIntervalOperator(Subscriber2<T> source, TimeUnit unit, Scheduler7 scheduler) {
        super(source);
        this.scheduler = scheduler;
        this.unit = unit;
    }

    @Override
    public void subscribeActual(ReactiveSubscriber<? super Timed<T>> reactiveSubscriber) {
        // Each subscriber gets its own TimeIntervalSubscriber carrying the unit and scheduler, so it
        // receives Timed values.
        this.source.subscribe(new TimeIntervalSubscriber<>(reactiveSubscriber, this.unit, this.scheduler));
    }
}
