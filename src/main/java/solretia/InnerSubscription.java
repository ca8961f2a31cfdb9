package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The reference holds the parent subject while this subscription is active. Null means it was
 * cancelled.
 */
public final class InnerSubscription<T> extends AtomicReference<PublishSubject4<T>> implements Disposable3 {

	private static final long serialVersionUID = -7650903191002190468L;

	final Observer3<? super T> actual;

	InnerSubscription(Observer3<? super T> actual, PublishSubject4<T> parent) {
		this.actual = actual;
		// lazySet is enough because the object is not shared with other threads yet.
		this.lazySet(parent);
	}

	@Override
	public void dispose() {
		// getAndSet makes sure only one of several racing dispose calls removes this subscription
		// from the parent.
		PublishSubject4<T> parent = getAndSet(null);
		if (parent != null) {
			parent.remove(this);
		}
	}

	@Override
	public boolean isDisposed() {
		return get() == null;
	}
}
