/*
 * Adapts a Throwable consumer into one that wraps each error as an error Notification3 and
 * forwards it downstream.
 */
package solretia;

public final class ErrorToResultConsumer<T> implements ThrowingConsumer2<Throwable> {

	final ThrowingConsumer2<? super Notification3<T>> downstream;
	
	ErrorToResultConsumer(ThrowingConsumer2<? super Notification3<T>> downstream) {
		this.downstream = downstream;
	}
	
	@Override
	public void accept(Throwable throwable) throws Exception {
		downstream.accept(Notification3.error(throwable));
	}

}
