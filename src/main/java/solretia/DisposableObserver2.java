/*
 * Adapts an upstream that hands over a Disposable2 to a Subscriber downstream, so that cancelling
 * downstream also disposes the upstream.
 */
package solretia;

/**
 * Passes each onNext value to complete and forwards terminal events. cancel also disposes the
 * upstream.
 */
public final class DisposableObserver2<T> extends SubscriberBase2<T> implements Observer2<T> {
	private static final long serialVersionUID = 7603343402964826922L;

	Disposable2 upstream;

	public DisposableObserver2(Subscriber<? super T> s) {
		super(s);
	}

	@Override
	public void onSubscribe(Disposable2 d) {
		// The Disposable2 is stored, and this adapter handed downstream, only when
		// DisposableHelper2.validate accepts it against the current upstream.
		if (DisposableHelper2.validate(this.upstream, d)) {
			this.upstream = d;
			downstream.onSubscribe(this);
		}
	}

	@Override
	public void onNext(final T t) {
		complete(t);
	}

	@Override
	public void onError(final Throwable t) {
		downstream.onError(t);
	}

	@Override
	public void onComplete() {
		downstream.onComplete();
	}
	
	@Override
	public void cancel() {
		super.cancel();
		upstream.dispose();
	}
}
