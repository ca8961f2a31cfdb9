/*
 * Produces a running accumulation of a source's elements by wrapping each subscriber in a
 * ScanSubscriber that holds the accumulator.
 */
package solretia;

public final class ScanOperator<T> extends Observable8<T, T> {

	final BiFunction3<T, T, T> accumulator;

	public ScanOperator(Subscriber2<T> source, BiFunction3<T, T, T> accumulator) {
		super(source);
		this.accumulator = accumulator;
	}

	@Override
	public void subscribeActual(ReactiveSubscriber<? super T> subscriber) {
		source.subscribe(new ScanSubscriber<>(subscriber, accumulator));
	}
}
