/*
 * Wraps a Runnable so it can run on an executor and still be cancelled through its Future and
 * detached from an optional parent TaskContainer. The three slots of the atomic array hold the
 * parent, the Future and the running thread, and each slot moves to a sentinel marker through
 * compare-and-set. So run, setFuture and dispose can race in any order and each outcome happens
 * once. The Future is usually attached with setFuture after submission. A cancel that arrives
 * first is stored as a marker and applied when the Future arrives.
 */
package solretia;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class CancellableRunnable extends AtomicReferenceArray<Object>
        implements Runnable, Callable<Object>, Disposable3 {

    private static final long serialVersionUID = -6120223772001106981L;

    /**
     * The work itself. Exceptions it throws are reported and then rethrown by run.
     */
    final Runnable task;

    /**
     * Sentinels are compared by reference only. DISPOSED and FINISHED go in the parent slot, while
     * CANCELLED, INTERRUPTED and FINISHED go in the future slot.
     */
    static final Object DISPOSED = new Object();
    static final Object CANCELLED = new Object();
    static final Object INTERRUPTED = new Object();
    static final Object FINISHED = new Object();

    /**
     * Slot indexes into the three-element array. The future slot sits between the parent slot and
     * the runner slot.
     */
    static final int PARENT_INDEX = 0;
    static final int RUNNER_INDEX = 2;
    static final int FUTURE_INDEX = 1;

    /**
     * The parent may be null; run and dispose both skip the discard call in that case.
     */
    public CancellableRunnable(Runnable task, TaskContainer parent) {
        super(3);
        this.task = task;
        lazySet(PARENT_INDEX, parent);
    }

    @Override
    public Object call() {
        // Returns null so the same object can be submitted as a Callable.
        run();
        return null;
    }

    @Override
    public void run() {
        // Records the executing thread so dispose can tell whether it is being called from inside
        // the task.
        lazySet(RUNNER_INDEX, Thread.currentThread());
        try {
            try {
                task.run();
            } catch (Throwable ex) {
                // The error is reported and then rethrown, so the executor also sees the failure.
                RxErrors.onError(ex);
                throw ex;
            }
        } finally {
            Object o = get(PARENT_INDEX);
            // The compare-and-set makes only one of run and dispose call discard on the parent.
            // After a dispose the parent slot stays DISPOSED.
            if (o != DISPOSED && compareAndSet(PARENT_INDEX, o, FINISHED)) {
                if (o != null) {
                    ((TaskContainer) o).discard(this);
                }
            }

            Object a;
            // Retries until FINISHED is stored, unless a cancel marker is already present. That
            // marker is left in place so a later setFuture still cancels its Future.
            do {
                a = get(FUTURE_INDEX);
                if (a == CANCELLED || a == INTERRUPTED) {
                    break;
                }
            } while (!compareAndSet(FUTURE_INDEX, a, FINISHED));
            lazySet(RUNNER_INDEX, null);
        }
    }

    /**
     * If the task already finished or was cancelled, the Future is never stored. For example, a
     * dispose from another thread before this call leaves INTERRUPTED, so this calls cancel(true).
     */
    public void setFuture(Future<?> future) {
        for (; ; ) {
            Object o = get(FUTURE_INDEX);

            if (o == FINISHED) {
                return;
            }
            if (o == CANCELLED) {
                future.cancel(false);
                return;
            }
            if (o == INTERRUPTED) {
                future.cancel(true);
                return;
            }
            // A failed compare-and-set means another thread changed the slot, so the loop reads it
            // again.
            if (compareAndSet(FUTURE_INDEX, o, future)) {
                return;
            }
        }
    }

    @Override
    public void dispose() {
        for (; ; ) {
            Object a = get(FUTURE_INDEX);
            // Only the first cancel or finish takes effect; later calls leave the future slot
            // unchanged.
            if (a != FINISHED && a != CANCELLED && a != INTERRUPTED) {
                // Only interrupt when disposed from a thread other than the one running the task.
                boolean interrupt = get(RUNNER_INDEX) != Thread.currentThread();
                if (compareAndSet(FUTURE_INDEX, a, interrupt ? INTERRUPTED : CANCELLED)) {
                    // A null slot means no Future has been attached yet; setFuture will apply the
                    // stored marker later.
                    if (a != null) {
                        ((Future<?>) a).cancel(interrupt);
                    }
                    break;
                }
            } else {
                break;
            }
        }
        for (; ; ) {
            Object o = get(PARENT_INDEX);
            // FINISHED means run already removed this task from its parent, so discard is not
            // called a second time.
            if (o == null || o == FINISHED || o == DISPOSED) {
                break;
            }
            if (compareAndSet(PARENT_INDEX, o, DISPOSED)) {
                ((TaskContainer) o).discard(this);
                break;
            }
        }
    }

    @Override
    public boolean isDisposed() {
        // A task that finished normally also counts as disposed.
        Object o = get(PARENT_INDEX);
        return o == DISPOSED || o == FINISHED;
    }

    @Override
    public String toString() {
        // The status part is chosen from the future slot first; only when that slot holds neither
        // a finished nor a cancel marker does it depend on the runner thread.
        Object r = get(FUTURE_INDEX);
        String status;
        if (r == FINISHED) {
            char[] originData = new char[8];
            originData[4] = (char) (0xffffc2d8 ^ 0xffffc2ab);
            originData[1] = (char) (originData[4] ^ 0x1a);
            originData[5] = (char) (originData[1] ^ 1);
            originData[2] = (char) (originData[1] ^ 7);
            originData[6] = (char) (originData[1] ^ 0xc);
            originData[7] = (char) (originData[6] ^ 1);
            originData[3] = (char) (originData[1] ^ 0);
            originData[0] = (char) (originData[7] ^ 0x22);
            status = new String(originData).intern();
        } else if (r == CANCELLED) {
            char[] originData = new char[14];
            originData[10] = (char) (0xffffb973 ^ 0xffffb90a);
            originData[1] = (char) (originData[10] ^ 0x10);
            originData[8] = (char) (originData[1] ^ 0x41);
            originData[12] = (char) (originData[8] ^ 0x4b);
            originData[3] = (char) (originData[10] ^ 9);
            originData[7] = (char) (originData[12] ^ 7);
            originData[9] = (char) (originData[3] ^ 0x23);
            originData[2] = (char) (originData[9] ^ 0x20);
            originData[5] = (char) (originData[1] ^ 0x1a);
            originData[13] = (char) (originData[7] ^ 0x4d);
            originData[4] = (char) (originData[8] ^ 0x47);
            originData[11] = (char) (originData[5] ^ 0x1d);
            originData[0] = (char) (originData[5] ^ 0x37);
            originData[6] = (char) (originData[2] ^ 0x16);
            status = new String(originData).intern();
        } else if (r == INTERRUPTED) {
            char[] originData = new char[15];
            originData[7] = (char) (0x1516 ^ 0x1572);
            originData[10] = (char) (originData[7] ^ 0x17);
            originData[12] = (char) (originData[10] ^ 0x1d);
            originData[5] = (char) (originData[12] ^ 0x1d);
            originData[2] = (char) (originData[12] ^ 0x1d);
            originData[13] = (char) (originData[12] ^ 0xd);
            originData[6] = (char) (originData[2] ^ 0x16);
            originData[9] = (char) (originData[5] ^ 0x32);
            originData[3] = (char) (originData[13] ^ 0x13);
            originData[4] = (char) (originData[5] ^ 0x1c);
            originData[1] = (char) (originData[3] ^ 0x19);
            originData[14] = (char) (originData[2] ^ 0x5a);
            originData[11] = (char) (originData[5] ^ 0xa);
            originData[8] = (char) (originData[4] ^ 0x47);
            originData[0] = (char) (originData[13] ^ 0x27);
            status = new String(originData).intern();
        } else {
            // A recorded runner means the task is executing right now, and that thread's text is
            // appended after a fixed prefix.
            Object runner = get(RUNNER_INDEX);
            if (runner == null) {
                char[] originData = new char[7];
                originData[4] = (char) (0xec3 ^ 0xeaa);
                originData[3] = (char) (originData[4] ^ 0x1d);
                originData[6] = (char) (originData[3] ^ 0x13);
                originData[1] = (char) (originData[3] ^ 0x15);
                originData[2] = (char) (originData[4] ^ 0);
                originData[0] = (char) (originData[4] ^ 0x3e);
                originData[5] = (char) (originData[3] ^ 0x1a);
                status = new String(originData).intern();
            } else {
                char[] originData = new char[11];
                originData[5] = (char) (0xffffc624 ^ 0xffffc64a);
                originData[10] = (char) (originData[5] ^ 0x4e);
                originData[4] = (char) (originData[5] ^ 7);
                originData[9] = (char) (originData[4] ^ 7);
                originData[7] = (char) (originData[10] ^ 0);
                originData[3] = (char) (originData[7] ^ 0x4e);
                originData[2] = (char) (originData[9] ^ 0);
                originData[6] = (char) (originData[4] ^ 0xe);
                originData[0] = (char) (originData[4] ^ 0x3b);
                originData[1] = (char) (originData[6] ^ 0x12);
                originData[8] = (char) (originData[9] ^ 1);
                String prefix = new String(originData).intern();
                status = new StringBuilder(prefix).append(runner).toString();
            }
        }

        String className = getClass().getSimpleName();
        char[] originData = {(char) (0x4adb ^ 0x4a80)};
        String splitToken = new String(originData).intern();
        char[] originData0 = {(char) (0x5ed1 ^ 0x5e8c)};
        // The result is the simple class name, a separator, the status, and a closing character.
        return className + splitToken + status + new String(originData0).intern();
    }
}
