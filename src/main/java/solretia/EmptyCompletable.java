package solretia;

/**
 * Source that never emits; it only hands the observer a disposable through onSubscribe.
 */
public final class EmptyCompletable extends ObservableBase {

	/**
	 * Shared instance; the constructor is private, so this is the only one.
	 */
	public static final ObservableBase INSTANCE = new EmptyCompletable();

	private EmptyCompletable() {
		// singleton
	}

	@Override
	public void subscribeActual(EventObserver2 observer) {
		// No onComplete or onError ever follows this call.
		observer.onSubscribe(EmptyDisposable.INSTANCE);
	}

}
