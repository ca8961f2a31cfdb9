/*
 * Subscriber that hands an upstream error to drainTo instead of forwarding it.
 */
package solretia;

public final class ErrorHandlingSubscriber<T> extends BackpressureSubscriber<T, Throwable> {

    private static final long serialVersionUID = -2680129890138081029L;

    public ErrorHandlingSubscriber(FlowSubscriber<? super T> actual, Relay2<Throwable> processor, ReactiveSubscription receiver) {
        super(actual, processor, receiver);
    }

    @Override
    public void onError(Throwable t) {
        drainTo(t);
    }

    @Override
    public void onComplete() {
        // On completion it first cancels the upstream subscription and then completes downstream.
        subscription.cancel();
        downstream.onComplete();
    }
}
