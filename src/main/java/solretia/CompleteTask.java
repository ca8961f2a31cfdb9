/*
 * Runnable that, while holding the holder's mutex, hands the given task to the holder's completion
 * callback if one is set; a callback cleared before the run is skipped.
 */
package solretia;

public final class CompleteTask implements Runnable {
    final CompletionHolder lock;
    final Task2 listener;

    CompleteTask(CompletionHolder lock, Task2 task) {
        this.lock = lock;
        this.listener = task;
    }

    public final void run() {
        synchronized (this.lock.mutex) {
            if (this.lock.callback != null) {
                this.lock.callback.onComplete(this.listener);
            }
        }
    }
}
