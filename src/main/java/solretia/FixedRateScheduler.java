/*
 * Schedule strategy that runs a task at a fixed rate on the given executor after the stored
 * initial delay and period, and returns a ScheduledDisposable wrapping the resulting future; the
 * schedule context is not used.
 */
package solretia;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class FixedRateScheduler extends ScheduleStrategy {

    final long initialDelay;

    final long period;

    final TimeUnit unit;

    FixedRateScheduler(long initialDelay, long period, TimeUnit unit) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public BooleanSwitch schedule(ScheduleContext scheduleContext, ScheduledExecutorService executorService, Runnable runnable) {
        ScheduledFuture<?> future = executorService.scheduleAtFixedRate(runnable, initialDelay, period, unit);
        return new ScheduledDisposable(future);
    }

}
