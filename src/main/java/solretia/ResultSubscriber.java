package solretia;

public final class ResultSubscriber<T> extends ProcessorSubscriber2<T, Object> {

	private static final long serialVersionUID = -2680129890138081029L;

	public ResultSubscriber(Subscriber2<? super T> actual, Processor2<Object> processor, ReactiveSubscription receiver) {
		super(actual, processor, receiver);
	}

	@Override
	public void onError(Throwable t) {
		// Cancels the receiver first, then passes the error downstream.
		receiver.cancel();
		actual.onError(t);
	}

	@Override
	public void onComplete() {
		// Completion goes through signal with 0 and is never forwarded as onComplete.
		signal(0);
	}
}
