package solretia;

/** A task wrapper that hands out the runnable it runs, so a scheduler's tasks can be looked into. */
public interface ScheduledTask {
    Runnable getRunnable();
}
