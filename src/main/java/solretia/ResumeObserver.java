package solretia;

/**
 * Observer of the fallback a {@link FallbackSubscriber3} subscribes after the main source failed: it
 * takes the parent's disposable slot and passes the fallback's completion or error straight down.
 */
final class ResumeObserver implements EventObserver2 {
    final FallbackSubscriber3 parent;

    ResumeObserver(FallbackSubscriber3 parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        parent.subscriptionHook.replace(d);
    }

    @Override
    public void onError(Throwable e) {
        parent.downstream.onError(e);
    }

    @Override
    public void onComplete() {
        parent.downstream.onComplete();
    }
}
