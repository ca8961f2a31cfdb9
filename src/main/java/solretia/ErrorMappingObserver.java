/*
 * Passes subscribe and success straight downstream, and on error first hands the error to the
 * parent's consumer. If that consumer throws, its error is reported to ErrorHandler3 and combined
 * with the original in a CompositeException, and downstream still receives exactly one onError.
 */
package solretia;

import io.reactivex.rxjava3.exceptions.CompositeException;

public final class ErrorMappingObserver implements Observer3 {
	final ErrorConsumingSource parent;
	private final Observer3 downstream;

	ErrorMappingObserver(final ErrorConsumingSource parent, Observer3 observer) {
		this.parent = parent;
		this.downstream = observer;
	}

	@Override
	public void onSubscribe(Disposable3 upstream) {
		downstream.onSubscribe(upstream);
	}

	@Override
	public void onSuccess(Object t) {
		downstream.onSuccess(t);
	}

	@Override
	public void onError(Throwable e) {
		try {
			parent.errorConsumer.accept(e);
		} catch (Throwable t) {
			ErrorHandler3.handle(t);
			e = new CompositeException(e, t);
		}
		downstream.onError(e);
	}
}
