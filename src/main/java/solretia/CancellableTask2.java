package solretia;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs a wrapped task at most once and lets it be cancelled before or during that run, with its
 * lifecycle kept as the integer value this class inherits. run() and dispose() race through
 * compare-and-set on that value. Whichever side moves the task into a final state calls finish(),
 * which removes the task from its container. While a task runs, its thread is kept in runner so
 * that dispose() can interrupt it. When a run ends after being interrupted, the running thread
 * waits until the interrupt is done and then clears its interrupt flag.
 */
public final class CancellableTask2 extends AtomicInteger implements Runnable, Disposable3 {

    CancellableTask2(Runnable task, TaskContainer pool) {
        this.task = task;
        this.pool = pool;
    }

    /**
     * Lifecycle values. NEW can move to RUNNING or CANCELLED, and RUNNING can move to COMPLETED or
     * to INTERRUPTING and then CANCELLED. Every value from COMPLETED up counts as disposed.
     */
    static final int STATE_NEW = 0;
    static final int STATE_RUNNING = 1;
    static final int STATE_COMPLETED = 2;
    static final int STATE_INTERRUPTING = 3;
    static final int STATE_CANCELLED = 4;

    private static final long serialVersionUID = -3603436687413320876L;

    final Runnable task;
    final TaskContainer pool;
    /**
     * Holds the thread that is running the task, or null. It is volatile because dispose() reads
     * it from another thread.
     */
    volatile Thread runner;

    @Override
    public void run() {
        // A cheap check first, so a task that was already started or cancelled neither records a
        // runner nor tries the compare-and-set.
        if (this.get() == STATE_NEW) {
            // The runner is published before the state becomes RUNNING, so a dispose() that sees
            // RUNNING can already find a thread to interrupt.
            this.runner = Thread.currentThread();
            // Only one caller can win this move from NEW. A losing caller, or a dispose() that got
            // there first, leaves through the else branch and clears the runner it set.
            if (this.compareAndSet(STATE_NEW, STATE_RUNNING)) {
                try {
                    this.task.run();
                } catch (Throwable e) {
                    // The error is reported and then rethrown to the caller. The finally block
                    // still completes or settles the state, so the code after the try block does
                    // not run on this path.
                    try {
                        RxPlugins.onError(e);
                        throw e;
                    } finally {
                        this.runner = null;
                        // If this fails, dispose() has already moved the state to INTERRUPTING or
                        // CANCELLED, and it owns the finish() call.
                        if (this.compareAndSet(STATE_RUNNING, STATE_COMPLETED)) {
                            this.finish();
                        } else {
                            // Must be interrupted; wait for it to complete
                            while (this.get() == STATE_INTERRUPTING) {
                                // The loop spins until dispose() has sent its interrupt and set
                                // CANCELLED. Clearing the flag before that point could miss the
                                // interrupt, and the interrupt would then leak into whatever the
                                // thread runs next.
                                Thread.yield();
                            }
                            // Clear interrupted status
                            Thread.interrupted();
                        }
                    }
                }

                // Normal completion path. It mirrors the finally block above so that finish() runs
                // exactly once, on whichever side wins.
                this.runner = null;
                if (this.compareAndSet(STATE_RUNNING, STATE_COMPLETED)) {
                    this.finish();
                } else {
                    // Must be interrupted; wait for it to complete
                    while (this.get() == STATE_INTERRUPTING) {
                        Thread.yield();
                    }
                    // Clear interrupted status
                    Thread.interrupted();
                }
            } else {
                this.runner = null;
            }
        }
    }

    @Override
    public void dispose() {
        // The loop retries whenever a compare-and-set loses to a concurrent state change. It exits
        // once the task is final or this call has moved it.
        for (;;) {
            int state = this.get();
            // COMPLETED, INTERRUPTING and CANCELLED all return here, so repeated or concurrent
            // dispose() calls have no further effect.
            if (state >= STATE_COMPLETED) {
                return;
            }
            if (state == STATE_NEW) {
                // Cancelling a task that never started needs no interrupt, and the check at the
                // start of run() will then skip the task.
                if (!this.compareAndSet(STATE_NEW, STATE_CANCELLED)) {
                    continue;
                }
                this.finish();
            } else {
                // The state must be RUNNING here. INTERRUPTING makes run() wait, while this call
                // interrupts the runner and then sets CANCELLED.
                if (!this.compareAndSet(STATE_RUNNING, STATE_INTERRUPTING)) {
                    continue;
                }
                Thread thread = this.runner;
                // The runner can be null if run() has already cleared it at the end of the task.
                if (thread != null) {
                    thread.interrupt();
                    this.runner = null;
                }
                this.set(STATE_CANCELLED);
                this.finish();
            }
            return;
        }
    }

    /**
     * The task removes itself from its container, if it has one. Both run() and dispose() call
     * this after winning the move to a final state.
     */
    void finish() {
        if (this.pool != null) {
            this.pool.remove(this);
        }
    }

    @Override
    public boolean isDisposed() {
        // This is also true while the state is INTERRUPTING, meaning the task is treated as
        // disposed before it has been interrupted.
        return this.get() >= STATE_COMPLETED;
    }
}
