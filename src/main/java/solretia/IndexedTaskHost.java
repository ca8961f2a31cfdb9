package solretia;

/**
 * Runs the work of an IndexedTask when the task is run.
 */
public interface IndexedTaskHost<T> {
    void runTask(IndexedTask task);
}
