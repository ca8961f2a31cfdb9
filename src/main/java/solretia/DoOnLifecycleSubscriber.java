/*
 * Sits between an upstream subscription and a downstream subscriber, running callbacks on
 * subscribe, on each request and on cancel before forwarding the call. If the subscribe callback
 * fails, upstream is cancelled, done is set and the error goes downstream. After that, onNext and
 * onComplete are dropped and onError goes to ErrorHandler2. Failures in the request and cancel
 * callbacks are reported to ErrorHandler2, but the request or cancel is still forwarded upstream.
 */
package solretia;

public final class DoOnLifecycleSubscriber<T> implements Subscriber<T>, ReactiveSubscription {

	final Subscriber<? super T> downstream;
	final ThrowingConsumer2<? super ReactiveSubscription> onSubscribeAction;
	final ThrowingLongConsumer onRequestAction;
	final Action onDisposeAction;

	ReactiveSubscription upstream;

	boolean done;

	boolean cancelled;

	DoOnLifecycleSubscriber(Subscriber<? super T> downstream,
							ThrowingConsumer2<? super ReactiveSubscription> onSubscribeAction,
							ThrowingLongConsumer onRequestAction, Action onDisposeAction) {
		this.downstream = downstream;
		this.onSubscribeAction = onSubscribeAction;
		this.onDisposeAction = onDisposeAction;
		this.onRequestAction = onRequestAction;
	}

	@Override
	public void onSubscribe(ReactiveSubscription s) {
		try {
			onSubscribeAction.accept(s);
		} catch (Throwable ex) {
			Exceptions.throwIfFatal(ex);
			done = true;
			s.cancel();
			ErrorHandler2.handle(ex);
			EmitterSignals.emitError(ex, downstream);
			return;
		}
		// The subscription is stored, and this wrapper is handed downstream, only when
		// RequestValidator accepts s against the current upstream.
		if (RequestValidator.validate(upstream, s)) {
			upstream = s;
			downstream.onSubscribe(this);
		}
	}

	@Override
	public void onNext(T t) {
		if (!done) {
			downstream.onNext(t);
		}
	}

	@Override
	public void onError(Throwable t) {
		if (done) {
			ErrorHandler2.handle(t);
			return;
		}
		downstream.onError(t);
	}

	@Override
	public void onComplete() {
		if (!done) {
			downstream.onComplete();
		}
	}

	@Override
	public void request(long n) {
		try {
			onRequestAction.accept(n);
		} catch (Throwable ex) {
			Exceptions.throwIfFatal(ex);
			ErrorHandler2.handle(ex);
		}
		upstream.request(n);
	}

	@Override
	public void cancel() {
		// The cancelled flag makes onDisposeAction run at most once, however often cancel is
		// called. Upstream is still cancelled even if the action throws.
		if (cancelled) {
			return;
		}
		cancelled = true;
		try {
			onDisposeAction.run();
		} catch (Throwable ex) {
			Exceptions.throwIfFatal(ex);
			ErrorHandler2.handle(ex);
		}
		upstream.cancel();
	}
}
