package solretia;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Defers source.timed(time, unit, scheduler) until call(). Each call() invokes it again with the
 * same captured arguments.
 */
public final class TimedCall implements Callable{
    final Observable7 source;
    final long time;
    final TimeUnit unit;
    final Scheduler5 scheduler;
    TimedCall(Observable7 source,long time,TimeUnit unit,Scheduler5 scheduler){
        this.source=source;this.time=time;this.unit=unit;this.scheduler=scheduler;
    }
    @Override
    public FutureResult call(){
        return this.source.timed(time,unit,scheduler);
    }
}
