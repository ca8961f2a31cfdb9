/*
 * Process-wide singleton whose two static Executor views look up the instance for each task.
 * Because of that they follow whichever delegate is current when a task arrives. The background
 * view routes to executeNow and the main view to execute.
 */
package solretia;

import java.util.concurrent.Executor;

/**
 * This executor delegates all tasks to {@link #defaultDelegate} unless a new delegate is set.
 * Delegate can be changed by {@link #setDelegate(TaskRunner)}.
 */
public class SwitchableExecutor extends TaskRunner {

    private static volatile SwitchableExecutor instance;
    private static final Executor backgroundExecutor = (task) -> SwitchableExecutor.getInstance().executeNow(task);
    private static final Executor mainExecutor = (task) -> SwitchableExecutor.getInstance().execute(task);

    private final TaskRunner defaultDelegate = new DefaultTaskRunner();
    private TaskRunner delegate;

    private SwitchableExecutor() {
        delegate = defaultDelegate;
    }

    public static SwitchableExecutor getInstance() {
        // Double-checked locking: the volatile field makes the fully built instance visible to
        // threads that skip the lock.
        if (instance == null) {
            synchronized (SwitchableExecutor.class) {
                if (instance == null) {
                    instance = new SwitchableExecutor();
                }
            }
        }
        return instance;
    }

    public void setDelegate(TaskRunner delegate) {
        // Null resets to the default runner instead of storing null, so execute and executeNow
        // never reach a null delegate.
        if (delegate == null) {
            this.delegate = defaultDelegate;
        } else {
            this.delegate = delegate;
        }
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }

    @Override
    public void executeNow(Runnable task) {
        delegate.executeNow(task);
    }

    public static Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }

    public static Executor getMainExecutor() {
        return mainExecutor;
    }

    @Override
    public boolean isActive() {
        return delegate.isActive();
    }

}
