/*
 * Hands out the shared DefaultValues.SCHEDULER instance through Callable, returning that same
 * field on every call.
 */
package solretia;

import java.util.concurrent.Callable;

public final class DefaultValueCallable
    implements Callable<Scheduler5>
{
    DefaultValueCallable() {
    }

    @Override
    public Scheduler5 call() throws Exception {
        return DefaultValues.SCHEDULER;
    }
}
