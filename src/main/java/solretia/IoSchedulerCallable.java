package solretia;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/** Makes the io scheduler of {@link Schedulers}: cached threads kept idle for 60 seconds. */
public final class IoSchedulerCallable implements Callable<Scheduler5> {
    IoSchedulerCallable() {
    }

    @Override
    public Scheduler5 call() throws Exception {
        return new CachedThreadScheduler(new NamedThreadFactory7("RxCachedThreadScheduler"), 60L, TimeUnit.SECONDS);
    }
}
