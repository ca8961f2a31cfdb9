/*
 * A Runnable that waits for a boolean future, then passes its value with the work spec id to a
 * WorkExecutionListener.
 */
package solretia;

import java.util.concurrent.ExecutionException;

public class ExecutionResultNotifier implements Runnable {
    private WorkExecutionListener listener;
    private ListenableFuture2<Boolean> future;
    private String workSpecId;

    ExecutionResultNotifier(WorkExecutionListener listener, String workSpecId, ListenableFuture2<Boolean> future) {
        this.listener = listener;
        this.workSpecId = workSpecId;
        this.future = future;
    }

    @Override
    public void run() {
        // Starts as true, so an interrupted or failed future still reports that a reschedule is
        // needed; get blocks until the future completes.
        boolean needsReschedule = true;
        try {
            needsReschedule = future.get();
        } catch (InterruptedException | ExecutionException exception) {
        }
        listener.onExecuted(workSpecId, needsReschedule);
    }

}
