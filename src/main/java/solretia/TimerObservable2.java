/*
 * Signals the observer once a delay has passed. subscribeActual first hands the observer a
 * DelayedRunnable through onSubscribe, then schedules that runnable and stores the returned handle
 * in it via setFuture.
 */
package solretia;

import java.util.concurrent.TimeUnit;

public final class TimerObservable2 extends Observable5 {
    final long delay;
    final TimeUnit unit;
    final Scheduler7 scheduler;

    public TimerObservable2(long delay, TimeUnit unit, Scheduler7 scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(final CompletionObserver2 observer) {
        DelayedRunnable timer = new DelayedRunnable(observer);
        observer.onSubscribe(timer);

        timer.setFuture(scheduler.scheduleDelayed(timer, delay, unit));
    }
}
