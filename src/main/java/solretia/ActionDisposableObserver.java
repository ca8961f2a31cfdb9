/*
 * Wraps a single-result observer so that disposing it first runs a caller-supplied action and then
 * disposes the upstream. The action sits in the inherited atomic reference and is cleared on the
 * first dispose. Later dispose calls therefore neither run it again nor touch the upstream.
 * Success and error signals pass to the downstream unchanged.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class ActionDisposableObserver<T>
extends AtomicReference<ThrowingRunnable2>
implements Observer3<T>, Disposable3 {

	private static final long serialVersionUID = -8583764624474935784L;

	final Observer3<? super T> downstream;

	Disposable3 upstream;

	/**
	 * lazySet stores the action before this observer is handed to anyone, so the first dispose
	 * call is sure to find it.
	 */
	ActionDisposableObserver(Observer3<? super T> downstream, ThrowingRunnable2 onDispose) {
		this.downstream = downstream;
		lazySet(onDispose);
	}

	// Runs the dispose action at most once, then disposes the upstream.
	@Override
	public void dispose() {
		// getAndSet(null) lets only one caller, even among concurrent ones, take the action, which
		// is why a second dispose returns without doing anything.
		ThrowingRunnable2 onDispose = getAndSet(null);
		if (onDispose != null) {
			try {
				onDispose.run();
			} catch (Throwable ex) {
				// Fatal errors are rethrown here; any other failure of the action is reported
				// through RxErrors so that the upstream is still disposed below.
				ErrorHandler3.throwIfFatal(ex);
				RxErrors.onError(ex);
			}
			upstream.dispose();
		}
	}

	@Override
	public boolean isDisposed() {
		return upstream.isDisposed();
	}

	@Override
	public void onSubscribe(Disposable3 d) {
		// The upstream is stored and the downstream notified only when DisposableHelper.a returns
		// true for the current and new disposables.
		if (DisposableHelper.a(upstream, d)) {
			upstream = d;
			// The downstream receives this wrapper rather than the upstream, so its dispose calls
			// pass through the one-time action.
			downstream.onSubscribe(this);
		}
	}

	@Override
	public void onSuccess(T value) {
		downstream.onSuccess(value);
	}

	@Override
	public void onError(Throwable ex) {
		downstream.onError(ex);
	}
}
