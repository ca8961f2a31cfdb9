package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Inner observer that passes its value and its error on to the parent.
 * @param <R> the output value type
 */
public final class ChildSubscriber<R> extends AtomicReference<Disposable3>
implements Observer3<R> {

	private static final long serialVersionUID = -3051469169682093892L;

	/**
	 * Every value and error from this observer is forwarded to this parent.
	 */
	final FlatMapSubscriber5<?, R> parent;
	
	/**
	 * The reference starts empty. It holds the upstream Disposable3 once onSubscribe is called.
	 */
	ChildSubscriber(FlatMapSubscriber5<?, R> parent) {
		this.parent = parent;
	}

	@Override
	public void onSubscribe(Disposable3 b) {
		DisposableHelper.b(this, b);
	}
	
	@Override
	public void onSuccess(R message) {
		parent.onInnerNext(message);
	}
	
	@Override
	public void onError(final Throwable error) {
		parent.onInnerError(error);
	}
	
	void dispose() {
		DisposableHelper.a(this);
	}
	
	
}
