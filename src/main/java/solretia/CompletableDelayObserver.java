package solretia;

/**
 * Observer of DelaySubscription (completable delay): the source's completion reaches the
 * downstream after the parent's delay on its scheduler; an error too when delayError is set,
 * otherwise at once (on the scheduler). The upstream and the scheduled signal are held in the
 * set the downstream gets, so disposing it cancels both.
 */
final class CompletableDelayObserver implements EventObserver2 {
    final DelaySubscription parent;

    final CompositeDisposable3 set;

    final EventObserver2 downstream;

    CompletableDelayObserver(DelaySubscription parent, CompositeDisposable3 set, EventObserver2 downstream) {
        this.parent = parent;
        this.set = set;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        set.add(d);
        downstream.onSubscribe(set);
    }

    @Override
    public void onComplete() {
        set.add(parent.scheduler.scheduleDirect(new Runnable() {
            @Override
            public void run() {
                downstream.onComplete();
            }
        }, parent.delay, parent.unit));
    }

    @Override
    public void onError(final Throwable e) {
        set.add(parent.scheduler.scheduleDirect(new Runnable() {
            @Override
            public void run() {
                downstream.onError(e);
            }
        }, parent.delayError ? parent.delay : 0, parent.unit));
    }
}
