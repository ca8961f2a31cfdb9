package solretia;

import java.util.concurrent.ScheduledExecutorService;

/** Scheduler5 that gives every worker a new thread, shut down when the worker is disposed. */
final class NewThreadScheduler5 extends Scheduler5 implements ThreadWorker.Release {
    final NamedThreadFactory7 threadFactory;

    NewThreadScheduler5(NamedThreadFactory7 threadFactory) {
        this.threadFactory = threadFactory;
    }

    @Override
    public ScheduledExecutorBase createWorker() {
        return new ThreadWorker(ExecutorRegistry.create(threadFactory), this);
    }

    @Override
    public void release(ScheduledExecutorService executor) {
        executor.shutdownNow();
    }
}
