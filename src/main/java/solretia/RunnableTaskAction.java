/*
 * A completable task that, on subscribe, schedules its runnable on the given worker inside a
 * CompletingRunnable tied to the observer, and returns the worker's disposable.
 */
package solretia;

public class RunnableTaskAction extends CompletableTask {
    private final Runnable action;

    RunnableTaskAction(Runnable runnable) {
        this.action = runnable;
    }

    @Override
    public Disposable3 subscribe(SchedulerWorker worker, CompletionObserver2 completionObserver) {
        return worker.schedule(new CompletingRunnable(this.action, completionObserver));
    }
}
