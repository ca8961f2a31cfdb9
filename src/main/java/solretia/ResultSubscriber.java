package solretia;

public final class ResultSubscriber<T> extends BackpressureSubscriber<T, Object> {

	private static final long serialVersionUID = -2680129890138081029L;

	public ResultSubscriber(FlowSubscriber<? super T> actual, Relay2<Object> processor, ReactiveSubscription receiver) {
		super(actual, processor, receiver);
	}

	@Override
	public void onError(Throwable t) {
		// Cancels the signal subscription first, then passes the error downstream.
		subscription.cancel();
		downstream.onError(t);
	}

	@Override
	public void onComplete() {
		// Completion goes through drainTo with 0 and is never forwarded as onComplete.
		drainTo(0);
	}
}
