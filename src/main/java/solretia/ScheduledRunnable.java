/*
 * When called, runs the task on the current thread, then submits itself to the executor again, so
 * it repeats until disposed. Two atomic slots hold futures for the first and the resubmitted runs.
 * dispose swaps the DISPOSED marker into both and cancels whatever was there, and the setters
 * cancel any future that arrives after disposal. runner records the executing thread so that a
 * cancel issued from inside the task does not interrupt it.
 */
package solretia;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A Callable that runs a task and resubmits itself, tracking its foreground and background futures.
 */
public final class ScheduledRunnable implements Callable<Void>, Disposable3 {

	final Runnable task;

	final AtomicReference<Future<?>> foreground;

	final AtomicReference<Future<?>> background;

	Thread runner;
	final ExecutorService executor;

	/**
	 * A shared marker compared by identity. It only tags a slot as disposed and is never run here.
	 */
	static final FutureTask<Void> DISPOSED = new FutureTask<Void>(EmptyRunnables.getEmptyRunnable(), null);

	ScheduledRunnable(Runnable task, ExecutorService executor) {

		this.task = task;
		this.foreground = new AtomicReference<Future<?>>();
		this.background = new AtomicReference<Future<?>>();
		this.executor = executor;
	}

	@Override
	public Void call() {
		runner = Thread.currentThread();
		try {
			task.run();
			runner = null;
			setBackgroundFuture(executor.submit(this));
			return null;
		} catch (Throwable throwable) {
			runner = null;
			RxPlugins.onError(throwable);
			// A failure is reported to RxPlugins and rethrown before any resubmission, so a
			// failing run ends the repeat cycle.
			throw throwable;
		}
	}

	@Override
	public void dispose() {
		// getAndSet makes dispose idempotent: a second call reads DISPOSED and cancels nothing
		// more.
		Future<?> foreground = this.foreground.getAndSet(DISPOSED);

		if (foreground != null && foreground != DISPOSED) {
			// Interrupts only when another thread is running the task. A cancel from inside the
			// task passes false.
			foreground.cancel(runner != Thread.currentThread());
		}

		Future<?> background = this.background.getAndSet(DISPOSED);

		if (background != null && background != DISPOSED) {
			background.cancel(runner != Thread.currentThread());
		}
	}

	@Override
	public boolean isDisposed() {
		// Only the foreground slot is checked, because dispose marks it first.
		return foreground.get() == DISPOSED;
	}

	void setForegroundFuture(Future<?> foreground) {
		// The compareAndSet loop retries if another thread changed the slot between get and set. A
		// slot already holding DISPOSED makes the incoming future get cancelled instead of stored.
		for (;;) {
			Future<?> currentForeground = this.foreground.get();

			if (currentForeground == DISPOSED) {
				foreground.cancel(runner != Thread.currentThread());
				break;
			}

			if (this.foreground.compareAndSet(currentForeground, foreground)) {
				break;
			}
		}
	}

	/**
	 * Mirrors setForegroundFuture for the slot filled by each resubmission in call.
	 */
	void setBackgroundFuture(Future<?> background) {
		for (;;) {
			Future<?> currentBackground = this.background.get();

			if (currentBackground == DISPOSED) {
				background.cancel(runner != Thread.currentThread());
				break;
			}

			if (this.background.compareAndSet(currentBackground, background)) {
				break;
			}
		}
	}
}
