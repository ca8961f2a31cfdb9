/*
 * Relays a reactive stream to downstream unchanged, and runs the onFinally action after whichever
 * comes first: an error, completion, cancellation or, in fused mode, an exhausted poll. The
 * inherited AtomicInteger goes from 0 to 1 on that first call, so later triggers skip the action;
 * failures inside the action are reported, not rethrown.
 */
package solretia;

import java.util.concurrent.atomic.AtomicInteger;

public final class FinallySubscriber<T> extends AtomicInteger
	implements ElementFilter<T>, TypedHandle<T> {

	private static final long serialVersionUID = 4109457741734051389L;

	final ElementFilter<? super T> downstream;

	final ThrowingRunnable2 onFinally;

	ReactiveSubscription upstream;

	TypedHandle<T> queue;

	boolean fused;

	FinallySubscriber(ElementFilter<? super T> actual, ThrowingRunnable2 onFinally) {
		this.downstream = actual;
		this.onFinally = onFinally;
	}

	@Override
	public void accept(ReactiveSubscription s) {
		if (SubscriptionHelper.validate(this.upstream, s)) {

			this.upstream = s;

			// Kept so that fusion, poll, clear and isEmpty can be passed on to upstream.
			if (s instanceof TypedHandle) {
				this.queue = (TypedHandle<T>)s;
			}

			this.downstream.onSubscribe(this);
		}
	}

	@Override
	public void onNext(T t) {
		this.downstream.onNext(t);
	}

	@Override
	public boolean matches(T item) {
		return this.downstream.matches(item);
	}

	@Override
	public void onError(Throwable t) {
		this.downstream.onError(t);

		runFinally();
	}

	@Override
	public void onComplete() {
		this.downstream.onComplete();

		runFinally();
	}

	@Override
	public void cancel() {
		this.upstream.cancel();

		runFinally();
	}

	@Override
	public void request(long n) {
		this.upstream.request(n);
	}

	@Override
	public int requestFusion(int mode) {
		// Fusion is refused with 0 when upstream offered no queue or when mode has the bit with
		// value 4 set; fused records whether upstream granted mode 1.
		TypedHandle<T> qs = this.queue;
		if (qs != null && (mode & 4) == 0) {
			int m = qs.requestFusion(mode);
			if (m != 0) {
				this.fused = m == 1;
			}
			return m;
		}
		return 0;
	}

	/** A fused subscription is drained, never filled by its downstream. */
	@Override
	public boolean offer(T value) {
		throw new UnsupportedOperationException("Should not be called!");
	}

	@Override
	public void clear() {
		this.queue.clear();
	}

	@Override
	public boolean isEmpty() {
		return this.queue.isEmpty();
	}

	@Override
	public T poll() throws Throwable {
		T v = this.queue.poll();
		// With mode 1 fusion a null poll means the source is exhausted, so it triggers the action
		// as onComplete would.
		if (v == null && this.fused) {
			runFinally();
		}
		return v;
	}

	void runFinally() {
		if (compareAndSet(0, 1)) {
			try {
				this.onFinally.run();
			} catch (Throwable ex) {
				ErrorHandler3.report(ex);
				RxErrors.handle(ex);
			}
		}
	}
}
