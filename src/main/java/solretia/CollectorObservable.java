/*
 * Runs a java.util.stream Collector over every item of a source and emits the finished result;
 * toFlowable instead wraps the same source and collector in a CollectOperator.
 */
package solretia;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Collector;

/**
 * 用 {@link Collector} 收集所有元素的可观察对象。
 *
 */
public final class CollectorObservable<T, A, R> extends Observable6<R> implements Operator4<R> {

	final Observable2<T> source;

	/** The collector applied to all items. */
	final Collector<? super T, A, R> collector;

	/** Constructs a Collector-based CollectorObservable instance. */
	public CollectorObservable(Observable2<T> source, Collector<? super T, A, R> collector) {
		this.source = source;
		this.collector = collector;
	}

	@Override public Observable2<R> toFlowable() {
		return new CollectOperator<>(source, collector);
	}

	@Override public void subscribeActual(Observer3<? super R> s) {
		A container;
		BiConsumer accumulator;
		Function finisher;

		// Each subscription gets a fresh container, so subscribers share no state; if supplier,
		// accumulator or finisher throws, ErrorHandler3.throwIfFatal sees it first, then the
		// subscriber gets the error and the source is never subscribed.
		try {
			container = collector.supplier().get();
			accumulator = collector.accumulator();
			finisher = collector.finisher();
		} catch (Throwable ex) {
			ErrorHandler3.throwIfFatal(ex);
			ErrorNotifier.error(ex, s);
			return;
		}

		source.subscribe(new CollectFinishSubscriber(s, container, accumulator, finisher));
	}
}
