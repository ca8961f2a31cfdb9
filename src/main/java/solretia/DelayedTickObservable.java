/*
 * Emits through a `TimerObserver` that the given scheduler runs once after `delay` in `unit`.
 */
package solretia;

import java.util.concurrent.TimeUnit;

public final class DelayedTickObservable extends Observable6<Long> {
    final long delay;
    final TimeUnit unit;
    final Scheduler7 scheduler;

    public DelayedTickObservable(long delay, TimeUnit unit, Scheduler7 scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(final Observer3<? super Long> observer) {
        TimerObserver intervalObserver = new TimerObserver(observer);
        observer.onSubscribe(intervalObserver);
        // `onSubscribe` comes before scheduling so the observer holds its `TimerObserver` before
        // any tick fires; the scheduled task's handle is then given to it as a resource.
        intervalObserver.setResource(this.scheduler.scheduleDelayed(intervalObserver, this.delay, this.unit));
    }
}
