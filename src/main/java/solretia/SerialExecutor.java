/*
 * Runs one task through a delegate executor without nested re-entry when the delegate runs work
 * synchronously on the calling thread. The AtomicReference state starts at FIRST, and execute
 * drops its task only when the state is SECOND, which cancel sets. Delegate, handoff and pending
 * are cleared after one use. The Context3 in handoff shares the SwitchableExecutor through which
 * nested execute calls park tasks for run's drain loop.
 */
package solretia;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.CheckForNull;

public final class SerialExecutor extends AtomicReference<Mode11> implements Executor, Runnable {
    @CheckForNull Executor delegate; @CheckForNull Context3 handoff; @CheckForNull Thread runner; @CheckForNull Runnable pending;
    SerialExecutor(Executor delegate, Context3 handoff) {
        super(Mode11.FIRST);
        this.delegate = delegate;
        this.handoff = handoff;
    }

    @Override
    public void execute(Runnable task) {
        // Cancelled: release references and drop the task.
        if (super.get() == Mode11.SECOND) { this.delegate = null;
            this.handoff = null;
            return; }
        // Lets run detect that the delegate called it synchronously on this same thread.
        this.runner = Thread.currentThread();
        try {
            SwitchableExecutor switchable = Objects.requireNonNull(this.handoff).switchable;
            // This thread is already draining inside run, so the task is parked there instead of
            // recursing; only one task may be parked.
            if (switchable.backgroundExecutor == this.runner) {
                this.handoff = null;
                Preconditions4.checkState(switchable.delegate == null);
                switchable.delegate = task;
                Executor executor = Objects.requireNonNull(this.delegate);
                switchable.instance = executor;
                this.delegate = null;
            } else {
                Executor executor = Objects.requireNonNull(this.delegate);
                this.delegate = null;
                this.pending = task;
                executor.execute(this);
            }
        } finally {
            this.runner = null;
        }
    }

    @Override public void run() {
        Thread current = Thread.currentThread();
        if (current != this.runner) {
            Runnable task = Objects.requireNonNull(this.pending);
            this.pending = null;
            task.run();
        } else {
            // Synchronous case: mark this thread so nested execute calls park their work, then run
            // parked tasks until none remains.
            SwitchableExecutor switchable = new SwitchableExecutor();
            switchable.backgroundExecutor = current;
            Objects.requireNonNull(this.handoff).switchable = switchable;
            this.handoff = null;
            try {
                Runnable task = Objects.requireNonNull(this.pending);
                this.pending = null;
                task.run();
                // Drain tasks handed off while running on this thread
                while(true) {
                    Runnable next = switchable.delegate;
                    if (next == null) {
                        return;
                    } else {
                        Executor executor = switchable.instance;
                        if (executor == null) {
                            return;
                        } else {
                            switchable.delegate = null;
                            switchable.instance = null;
                            executor.execute(next);
                        }
                    }
                }
            } finally {
                switchable.backgroundExecutor = null;
            }
        }
    }

    final boolean markRunning() {
        // Both transitions succeed only from FIRST, so at most one of markRunning and cancel
        // returns true.
        return super.compareAndSet(Mode11.FIRST, Mode11.THIRD);
    } final boolean cancel() {
        return super.compareAndSet(Mode11.FIRST, Mode11.SECOND);
    }
}
