/*
 * Hands out the shared AltValues.SCHEDULER instance through Callable, returning the same field on
 * every call.
 */
package solretia;

import java.util.concurrent.Callable;

public final class AltValueCallable 
    implements Callable<Scheduler5>
{
    AltValueCallable() {
    }
    
    @Override
    public Scheduler5 call() 
        throws Exception 
    {
        return AltValues.SCHEDULER;
    }
}
