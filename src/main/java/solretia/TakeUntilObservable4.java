/*
 * Observable that mirrors its source and also subscribes the other observable's observer, owned by
 * the same Downstream object.
 */
package solretia;

public final class TakeUntilObservable4<T, U> extends AbstractUpstreamObservable<T, T> {

	final Subscribable<U> other;

	public TakeUntilObservable4(Subscribable<T> source, Subscribable<U> other) {
		super(source);
		this.other = other;
	}

	@Override
	public void subscribeActual(Observer2<? super T> child) {
		Downstream parent = new Downstream<>(child);
		child.onSubscribe(parent);
		// The other observable is subscribed before the source, so its observer is in place before
		// source values arrive.
		other.subscribe(parent.otherObserver);
		source.subscribe(parent);
	}

}
