package solretia;

/**
 * A task waiting to be run; execute() runs it.
 */
public interface PendingTask {
    void execute();
}
