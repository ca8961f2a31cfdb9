/*
 * Drops each item whose selected key the comparer matches against the previous item's key. The
 * subscriber wrapper it uses depends on the downstream type.
 */
package solretia;

import solretia.functions.Function4;

public final class DistinctUntilChangedOperator<T, K> extends Observable4<T, T> {
	final Function4<? super T, K> keySelector;
	final ThrowingBiPredicate<? super K, ? super K> comparer;

	public DistinctUntilChangedOperator(Observable2<T> source, Function4<? super T, K> keySelector,
			ThrowingBiPredicate<? super K, ? super K> comparer) {
		super(source);
		this.keySelector = keySelector;
		this.comparer = comparer;
	}

	@Override
	public void subscribeActual(Subscriber<? super T> s) {
		// Downstream ElementFilter subscribers get the DistinctSubscriber wrapper. Every other
		// subscriber gets DistinctUntilChangedSubscriber.
		if (s instanceof ElementFilter) {
			this.source.subscribe(
					new DistinctSubscriber(
							(ElementFilter) s, this.keySelector, this.comparer
					)
			);
		} else {
			this.source.subscribe(
					new DistinctUntilChangedSubscriber(
							s, this.keySelector, this.comparer
					)
			);
		}
	}
}
