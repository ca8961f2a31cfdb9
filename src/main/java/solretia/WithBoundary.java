package solretia;

/**
 * Splits the source into windows delimited by a boundary Publisher.
 *
 * @param <T> the value type of the source Publisher
 * @param <B> the value type of the boundary Publisher
 */
public final class WithBoundary<T, B> extends AbstractObservable<T, Flow2<T>> {
	final Publisher<B> boundary;

	final int bufferSize;

	public WithBoundary(Publisher<T> parent, Publisher<B> boundary, int bufferSize) {
		super(parent);
		this.boundary = boundary;
		this.bufferSize = bufferSize;
	}

	@Override
	public void subscribeActual(Subscriber<? super Flow2<T>> child) {
		SerializedObserver3<Flow2<T>> s = new SerializedObserver3<>(child);
		BufferBoundaryObserver<T, B> main = new BufferBoundaryObserver<>(s, boundary, bufferSize);
		source.subscribe(main);
	}
}
