package solretia;

import java.util.concurrent.Callable;

/** Makes the single scheduler of {@link Schedulers}: one shared thread. */
public final class DefaultInstanceCallable implements Callable<Scheduler5> {
    DefaultInstanceCallable() {
    }

    @Override
    public Scheduler5 call() throws Exception {
        return new SingleScheduler();
    }
}
