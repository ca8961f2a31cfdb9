/*
 * Cuts the upstream sequence into consecutive windows of at most count items and emits each window
 * downstream as a UnicastSubject wrapped in WindowIntercept. The inherited integer is a reference
 * count: one for this observer plus one per opened window, and upstream is disposed only when
 * run() brings it to zero.
 */
package solretia;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CountWindowObserver<T> extends AtomicInteger implements ReactiveSubscriber<T>, Disposable3, Runnable {
	private static final long serialVersionUID = -7481782523886138128L;
	final ReactiveSubscriber<? super Observable3<T>> downstream;
	final long count;
	final int size;
	final AtomicBoolean cancelled;
	Disposable3 upstream;
	UnicastSubject<T> window;
	long emitted;

	CountWindowObserver(final ReactiveSubscriber<? super Observable3<T>> actual,
		final long count, final int size) {
		this.downstream = actual;
		this.count = count;
		this.size = size;
		this.cancelled = new AtomicBoolean();
		// Starts at 1 for the observer's own reference, which dispose() releases once through
		// run().
		lazySet(1);
	}

	public void onSubscribe(final Disposable3 d) {
		if (DisposableHelper.validate(upstream, d)) {
			upstream = d;
			downstream.onSubscribe(this);
		}
	}

	public void onNext(final T t) {
		UnicastSubject<T> w = window;
		WindowIntercept<T> sw = null;
		if (w == null & !cancelled.get()) {
			getAndIncrement();
			// Passes itself as the Runnable, so the window can release the reference taken just
			// above through run().
			w = UnicastSubject.create(size, this);
			window = w;
			sw = new WindowIntercept<>(w);
			downstream.onNext(sw);
		}
		if (w != null) {
			w.onNext(t);
			++emitted;
			// With count 3, the third item completes the window and resets emitted, so the fourth
			// item opens a new one.
			if (emitted >= count) {
				emitted = 0;
				window = null;
				w.onComplete();
			}
			if (sw != null) {
				if (sw.tryAbandon()) {
					window = null;
					w.onComplete();
				}
			}
		}
	}

	public void onError(final Throwable t) {
		final UnicastSubject<T> w = window;
		if (w != null) {
			window = null;
			w.onError(t);
		}
		downstream.onError(t);
	}

	public void onComplete() {
		final UnicastSubject<T> w = window;
		if (w != null) {
			window = null;
			w.onComplete();
		}
		downstream.onComplete();
	}

	public void dispose() {
		if (cancelled.compareAndSet(false, true)) {
			run();
		}
	}

	public boolean isDisposed() {
		return cancelled.get();
	}

	public void run() {
		if (decrementAndGet() == 0) {
			upstream.dispose();
		}
	}
}
