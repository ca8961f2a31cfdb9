/*
 * A Callable that captures a Flow2 and buffer arguments. Each call invokes owner.buffer with the
 * count, timeout, unit and scheduler and returns the resulting BufferedFlow.
 */
package solretia;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class TimedCallable implements Callable {
    final Flow2 owner;
    final int count;
    final long timeout;
    final TimeUnit unit;
    final Scheduler5 handler;

    TimedCallable(Flow2 flowable, int count, long timeout, TimeUnit timeUnit, Scheduler5 scheduler) {
        this.owner = flowable;
        this.count = count;
        this.timeout = timeout;
        this.unit = timeUnit;
        this.handler = scheduler;
    }

    @Override
    public BufferedFlow call() {
        return this.owner.buffer(this.count, this.timeout, this.unit, this.handler);
    }
}
