/*
 * Folds a stream into one Boolean for a ValueObserver3. Each item goes through the predicate. The
 * first false disposes upstream and emits false, and a completion with no failure emits true, so
 * an empty stream yields true. A predicate exception disposes upstream and becomes onError. Errors
 * that arrive after the single terminal signal go to ErrorHandler2.
 */
package solretia;

// Emits true when every item passes the predicate, false at the first item that fails it.
public final class AllMatchObserver<T> implements Observer<T>, Disposable2 {

	final ValueObserver3<? super Boolean> observer;

	final ThrowingPredicate<? super T> predicate;

	Disposable2 upstream;

	boolean done;

	AllMatchObserver(ValueObserver3<? super Boolean> observer, ThrowingPredicate<? super T> predicate) {
		this.observer = observer;
		this.predicate = predicate;
	}

	@Override
	public void onSubscribe(Disposable2 d) {
		if (DisposableHelper2.validate(upstream, d)) {
			upstream = d;

			observer.onSubscribe(this);
		}
	}

	@Override
	public void onNext(T t) {
		if (done) {
			return;
		}

		boolean b;
		try {
			b = predicate.test(t);
		} catch (Throwable ex) {
			Exceptions.throwIfFatal(ex);
			upstream.dispose();
			onError(ex);
			return;
		}

		if (!b) {
			// Set before disposing, so a late onComplete cannot also emit true.
			done = true;
			upstream.dispose();

			observer.onValue(false);
		}
	}

	@Override
	public void onError(Throwable e) {
		if (done) {
			ErrorHandler2.onError(e);
			return;
		}
		done = true;

		observer.onError(e);
	}

	@Override
	public void onComplete() {
		if (done) {
			return;
		}
		done = true;

		observer.onValue(true);
	}

	@Override
	public void dispose() {
		upstream.dispose();
	}

	@Override
	public boolean isDisposed() {
		return upstream.isDisposed();
	}
}
