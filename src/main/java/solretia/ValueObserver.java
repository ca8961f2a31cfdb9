/*
 * Acts as an inner observer for a FlatMapSubscriber7. It keeps its own subscription in itself as
 * an AtomicReference through DisposableHelper, and stores each item in a volatile field before
 * asking the parent to drain. It reports errors and completion to the parent, passing itself
 * along.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class ValueObserver<R> extends AtomicReference<Disposable3> implements ReactiveObserver<R> {
	private static final long serialVersionUID = 8042919737683345351L;
	final FlatMapSubscriber7<?, R> parent;
	volatile R value;

	ValueObserver(FlatMapSubscriber7<?, R> parent) {
		this.parent = parent;
	}

	@Override
	public void onSubscribe(Disposable3 d) {
		DisposableHelper.set(this, d);
	}

	@Override
	public void onNext2(R t) {
		// The value is written before drain runs, and because the field is volatile, the parent
		// can read the new value from another thread.
		value = t;
		parent.drain();
	}

	@Override
	public void onError(Throwable e) {
		parent.innerError(this, e);
	}

	@Override
	public void onComplete() {
		parent.innerComplete(this);
	}

	void dispose() {
		DisposableHelper.dispose(this);
	}

}
