/*
 * Wraps each task in a SerialTask and queues it; running holds the task currently handed to the
 * delegate, guarded by this object's lock.
 */
package solretia;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

// Runs submitted tasks one at a time on the delegate executor.
public class SerialExecutor3 implements Executor
{
    private final ArrayDeque<Runnable> queue;
    private Runnable running;
    private final Executor delegate;

    SerialExecutor3(final Executor delegate) {
        this.queue = new ArrayDeque<Runnable>();
        this.delegate = delegate;
    }

    @Override
    public synchronized void execute(final Runnable runnable) {
        this.queue.offer(new SerialTask(this, runnable));
        // A task starts at once only when nothing is running; otherwise it waits until
        // scheduleNext is called again.
        if (this.running == null) {
            this.scheduleNext();
        }
    }

    synchronized void scheduleNext() {
        // Sets running to null when the queue is empty, so the next execute starts work
        // immediately.
        if ((this.running = this.queue.poll()) != null) {
            this.delegate.execute(this.running);
        }
    }
}
