package solretia;

/**
 * Schedules a task and hands the result to a consumer.
 */
public class ScheduledConsumer implements Runnable {
    final ScheduledExecutorBase scheduler;
    final Consumer2 consumer;
    final Runnable task;

    ScheduledConsumer(ScheduledExecutorBase Scheduler6, Consumer2 Consumer2, Runnable task) {
        this.scheduler = Scheduler6;
        this.consumer = Consumer2;
        this.task = task;
    }

    @Override
    public void run() {
        // The consumer receives the value returned by schedule(), not anything produced by the
        // task.
        consumer.replace(scheduler.schedule(task));
    }
}
