/*
 * Runs a delegate repeatedly at a fixed period, rescheduling itself on clock after each run until
 * subscription is disposed. Fire times are computed as startTime plus a multiple of period, so
 * delays do not pile up. Each new scheduled handle is passed to subscription.a, and runCount
 * starts at zero.
 */
package solretia;

import java.util.concurrent.TimeUnit;

public final class PeriodicTask implements Runnable {
    final ScheduledExecutorBase clock;
    long lastTime;
    final Runnable delegate;
    final Consumer2 subscription;
    final long period;
    long startTime;
    long runCount;

    PeriodicTask
            (
                    ScheduledExecutorBase clock
                    , long startTime
                    , Runnable delegate
                    , long lastTime
                    , Consumer2 subscription
                    , long period) {
        this.clock = clock;
        this.delegate = delegate;
        this.subscription = subscription;
        this.period = period;
        this.lastTime = lastTime;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        // The delegate runs before the disposal check. If it throws, the exception propagates
        // before any rescheduling, so no further run is scheduled.
        delegate.run();

        if (!subscription.isDisposed()) {
            long nextTimeInNanos;
            long nowNanos;

            long nt = clock.now(TimeUnit.NANOSECONDS);

            // The clock counts as steady when now lies between lastTime - Scheduler5.i and
            // lastTime + period + Scheduler5.i, with the upper bound excluded.
            if (nt + Scheduler5.i >= lastTime
                    && nt < lastTime + period + Scheduler5.i) {
                nowNanos = nt;
                // Steady case: with startTime 0, period 100 and runCount 2, the next run is due at
                // 300, however late this run was.
                nextTimeInNanos = startTime + (runCount + 1) * period;
                runCount++;
            } else {
                // clock jumped outside the tolerated window: re-anchor the schedule to now
                nowNanos = nt;
                nextTimeInNanos = nowNanos + period;
                // Re-anchoring example: now 1000, period 100, runCount 2 gives a next run at 1100
                // and startTime 800. The following steady run then lands at 800 + 4 * 100 = 1200.
                startTime = nextTimeInNanos - period * (runCount + 1);
                runCount++;
            }
            lastTime = nowNanos;

            // The delay is measured from the same now reading used above, so it is never computed
            // against a second clock read.
            subscription.a
                    (
                            clock
                                    .scheduleDelayed
                                            (
                                                    this
                                                    , nextTimeInNanos - nowNanos
                                                    , TimeUnit.NANOSECONDS
                                            )
                    );
        }
    }

}
