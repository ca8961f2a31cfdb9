/*
 * Subscribes a primary source together with a set of other sources and feeds all of them into a
 * ParentSubscriber that applies the combiner to an Object[] of values. The other sources come
 * either from an array, used as given, or from an Iterable, which is copied into an array each
 * time a subscriber arrives. With no other sources, the primary source is mapped through
 * EmptyArrayFunction instead.
 */
package solretia;

import java.util.Arrays;

public final class CombineLatestObservable<T, R> extends SourceObservable4<T, R> {
	final ObservableSource3<?>[] sourceArray;
	final Iterable<? extends ObservableSource3<?>> sourceIterable;
	final Mapper<? super Object[], R> combiner;

	public CombineLatestObservable(final ObservableSource3<T> source, ObservableSource3<?>[] sources, final Mapper<? super Object[], R> combiner) {
		super(source);
		sourceArray = sources;
		sourceIterable = null;
		this.combiner = combiner;
	}

	public CombineLatestObservable(ObservableSource3<T> source, final Iterable<? extends ObservableSource3<?>> sources,
			final Mapper<? super Object[], R> combiner) {
		super(source);
		this.sourceArray = null;
		this.sourceIterable = sources;
		this.combiner = combiner;
	}

	@Override
	public void subscribeActual(Observer<? super R> s) {
		ObservableSource3<?>[] sources = sourceArray;
		int count = 0;
		
		if (sources == null) {
			// The copy starts with room for 8 sources and grows by half each time it fills, e.g. 8
			// to 12 to 18, so count can be below the array length.
			sources = new ObservableSource3<?>[8];
			try {
				for (ObservableSource3<?> p : sourceIterable) {
					if (count == sources.length) {
						sources = Arrays.copyOf(sources, count + (count >> 1));
					}
					sources[count++] = p;
				}
			} catch (Throwable e) {
				Exceptions.throwIfFatal(e);
				ErrorNotifier.error(e, s);
				return;
			}
		} else {
			count = sources.length;
		}
		
		if (count == 0) {
			new MapObservable2<>(source, new EmptyArrayFunction(this)).subscribeActual(s);
			return;
		}
		
		// The subscriber receives p before any source is subscribed, and the other sources are
		// subscribed before the primary one; only the first count entries are used because the
		// copied array may have unused trailing slots.
		ParentSubscriber p = new ParentSubscriber<>(s, combiner, count);
		s.onSubscribe(p);
		p.subscribe(sources, count);
		source.subscribe(p);
	}

}
