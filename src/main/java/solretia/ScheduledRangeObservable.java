/*
 * Emits a range of longs on a timer. Each subscriber gets a LongRangeSubscription over start..end,
 * which is first handed to the subscriber and then scheduled to run after initialDelay and again
 * every period in the given unit.
 */
package solretia;

import java.util.concurrent.TimeUnit;

public final class ScheduledRangeObservable extends Observable2<Long> {
    final long end;
    final long initialDelay;
    final long period;
    final Scheduler7 scheduler;
    final long start;
    final TimeUnit unit;

    public ScheduledRangeObservable(long start, long end, long initialDelay, long period, TimeUnit unit, Scheduler7 scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
        this.start = start;
        this.end = end;
    }

    @Override
    public void subscribeActual(Subscriber<? super Long> actual) {
        LongRangeSubscription ds = new LongRangeSubscription(actual, this.start, this.end);
        // onSubscribe comes before any scheduling, so the subscriber holds the subscription before
        // the first tick can run.
        actual.onSubscribe(ds);
        Scheduler7 sch = this.scheduler;
        // For a TrampolineScheduler, a worker is created, stored as the disposable and then used
        // for periodic scheduling. Any other scheduler's fixed-rate call returns the disposable
        // directly.
        if (sch instanceof TrampolineScheduler) {
            AbstractScheduler w = sch.createWorker();
            ds.setDisposable(w);
            w.schedulePeriodically(ds, this.initialDelay, this.period, this.unit);
            return;
        }
        ds.setDisposable(sch.scheduleAtFixedRate2(ds, this.initialDelay, this.period, this.unit));
    }
}
