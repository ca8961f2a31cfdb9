package solretia;

public final class SubscribingObservable<T> extends Observable9<T> {
	final CompletableSource target;

	final SourceAcceptor<T> source;

	public SubscribingObservable(SourceAcceptor<T> source, CompletableSource other) {
		this.source = source;
		this.target = other;
	}

	/**
	 * Subscribes to target, not to source. source only reaches the wrapping observer.
	 */
	@Override
	public void subscribeActual(ReactiveObserver<? super T> o) {
		// the other source receives an observer wrapping the downstream observer and the source
		target.subscribe(new SubscriptionObserver<>(o, source));
	}
}
