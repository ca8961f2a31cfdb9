/*
 * Wraps a TrackedTask so that a thread can be recorded as its exclusive owner through
 * AbstractOwnableSynchronizer. toString reports the wrapped task, and run does nothing.
 */
package solretia;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnedTask
        extends AbstractOwnableSynchronizer
        implements Runnable {
    private final TrackedTask<?> task;

    OwnedTask(TrackedTask<?> task) {
        this.task = task;
    }

    final void setOwnerThread(Thread owner) {
        super.setExclusiveOwnerThread(owner);
    }

    @Override
    public String toString() {
        return this.task.toString();
    }

    @Override
    public void run() {
    }
}
