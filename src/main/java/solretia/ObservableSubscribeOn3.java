package solretia;

public final class ObservableSubscribeOn3<T> extends Observable6<T> {
	final ObservableSource2<T> source;
	final EventListener scheduler;

	public ObservableSubscribeOn3(ObservableSource2<T> source, EventListener other) {
		this.source = source;
		this.scheduler = other;
	}

	/**
	 * Does not subscribe to source here; scheduler.onEvent receives an observer that carries
	 * both the downstream and the source, and decides when the source is reached.
	 */
	@Override
	public void subscribeActual(Observer3<? super T> observer) {
		scheduler.onEvent(new OtherSourceObserver<T, Object>(observer, source));
	}
}
