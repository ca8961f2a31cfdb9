package solretia;

/**
 * Told when the work with the given spec id has finished executing.
 */
public interface WorkExecutionListener {
    void onExecuted(String workSpecId, boolean needsReschedule);
}
