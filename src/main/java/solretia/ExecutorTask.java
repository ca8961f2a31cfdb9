/*
 * Task that, once started, registers itself with a LiveDataRegistry and hands a StartRunnable to
 * an executor chosen from the Database by the background flag; finish unregisters it. Three atomic
 * flags start as ready true, running false and done false, for the start and cancel runnables
 * built around this instance.
 */
package solretia;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class ExecutorTask<T> extends Config2<T> {
    final boolean background;
    final Callable<T> callable;
    private final LiveDataRegistry listener;
    final Runnable cancelRunnable;
    final Database executors;
    final TableObserver observer;
    final AtomicBoolean ready = new AtomicBoolean(true);
    final AtomicBoolean running = new AtomicBoolean(false);
    final AtomicBoolean done = new AtomicBoolean(false);
    final Runnable startRunnable = new StartRunnable(this);

    ExecutorTask(Database database, LiveDataRegistry liveDataRegistry, boolean background, Callable<T> callable, String[] names) {
        this.cancelRunnable = new CancelRunnable(this);
        this.executors = database;
        this.background = background;
        this.callable = callable;
        this.listener = liveDataRegistry;
        this.observer = new NamedGroupImpl(this, names);
    }

    @Override // solretia.Config2
    public void start() {
        // super.start runs first, then registration, then scheduling, so the task is already in
        // the registry when the start runnable executes.
        super.start();
        this.listener.add(this);
        getExecutor().execute(this.startRunnable);
    }

    @Override // solretia.Config2
    public void finish() {
        super.finish();
        this.listener.remove(this);
    }

    Executor getExecutor() {
        // true selects the database's background executor, and false its default executor.
        if (this.background) {
            return this.executors.getBackgroundExecutor();
        }
        return this.executors.getDefaultExecutor();
    }
}
