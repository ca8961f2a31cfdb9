/*
 * Single-instance subscription for sources that never emit values. error and complete hand it to a
 * subscriber through onSubscribe before the terminal signal. Its queue-style methods describe a
 * source that is permanently empty.
 */
package solretia;

public enum EmptySubscription implements TypedHandle<Object> {

	INSTANCE;

	@Override
	public void request(long count) {
		// request only validates count, because there is never anything to deliver.
		SubscriptionHelper.validate(count);
	}

	public static void error(Throwable throwable, Subscriber<?> subscriber) {
		subscriber.onSubscribe(INSTANCE);
		subscriber.onError(throwable);
	}

	public static void complete(Subscriber<?> subscriber) {
		subscriber.onSubscribe(INSTANCE);
		subscriber.onComplete();
	}

	@Override
	public boolean offer(Object value) {
		throw new UnsupportedOperationException("Should not be called!");
	}

	@Override
	public boolean offer(Object first, Object second) {
		throw new UnsupportedOperationException("Should not be called!");
	}

	@Override
	public int requestFusion(int mode) {
		// Masking with 2 grants at most mode bit 2; for example, mode 3 yields 2 and mode 1 yields
		// 0.
		return mode & 2;
	}

	@Override
	public void clear() {
	}

	@Override
	public void cancel() {
	}

	@Override
	public boolean isEmpty() {
		return true;
	}

	@Override
	public Object poll() {
		return null;
	}

	@Override
	public String toString() {
		return "EmptySubscription";
	}
}
