/*
 * Acts both as the Runnable that subscribes this observer to the source and as the observer that
 * forwards values and errors downstream. The AtomicReference it extends holds the upstream
 * Disposable2 stored in onSubscribe. dispose clears that slot and also disposes the tasks
 * container.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeTaskObserver<T> extends AtomicReference<Disposable2>
	implements ValueObserver3<T>, Disposable2, Runnable {

	private static final long serialVersionUID = 7000911171163930287L;

	final ValueObserver3<? super T> downstream;

	final ObservableSource<? extends T> source;

	final Consumer2 tasks;

	SubscribeTaskObserver(ValueObserver3<? super T> downstream, ObservableSource<? extends T> source) {
		this.downstream = downstream;
		this.source = source;
		this.tasks = new Consumer2();
	}

	@Override
	public void onSubscribe(Disposable2 d) {
		// DisposableHelper2.set stores the upstream in this reference, and isDisposed reads the
		// same slot.
		DisposableHelper2.set(this, d);
	}

	@Override
	public void onValue(T t) {
		downstream.onValue(t);
	}

	@Override
	public void onError(Throwable t) {
		downstream.onError(t);
	}

	@Override
	public void dispose() {
		DisposableHelper2.dispose(this);
		// Disposing tasks after the upstream also releases whatever the Consumer2 container holds.
		tasks.dispose();
	}

	@Override
	public boolean isDisposed() {
		return DisposableHelper2.isDisposed(get());
	}

	@Override
	public void run() {
		// The subscription happens wherever run executes, so whoever schedules this Runnable
		// decides the subscribing thread.
		source.subscribe(this);
	}
}
