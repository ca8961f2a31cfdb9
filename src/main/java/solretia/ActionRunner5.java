package solretia;

/**
 * Runnable that executes the wrapped task.
 */
public class ActionRunner5 implements Runnable {
    final PendingTask task;
    ActionRunner5(PendingTask task) { this.task = task; }
    /**
     * Any unchecked exception from execute propagates straight out of run.
     */
    @Override
    public void run() { task.execute(); }
}
