/*
 * Adapts a value-or-error callback to a ReactiveObserver: an error goes to onError, a non-null
 * value goes to onNext2, and two nulls signal onComplete. Disposing clears the shared holder, and
 * a null held value means disposed.
 */
package solretia;

import java.util.function.BiConsumer;

public final class BiConsumerObserver<T>
implements Disposable3, BiConsumer<T, Throwable> {

	/** The wrapped observer. */
	final ReactiveObserver<? super T> downstream;

	/** Cleared on dispose; null means disposed. */
	final ReferenceHolder<T> reference;

	BiConsumerObserver(ReactiveObserver<? super T> downstream, ReferenceHolder<T> reference) {
		this.downstream = downstream;
		this.reference = reference;
	}
	@Override
	public void accept(T v, Throwable e) {
		if (e != null) {
			downstream.onError(e);
		} else
			if (v != null) {
				downstream.onNext2(v);
			} else {
				downstream.onComplete();
			}
	}
	@Override
	public void dispose() {
		reference.set(null);
	}
	@Override
	public boolean isDisposed() {
		return reference.get() == null;
	}
}
