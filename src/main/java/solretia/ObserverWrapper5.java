/*
 * Watches a second source. Its first item or its completion sets sharedState.triggered. An error
 * disposes downstream and is passed to errorObserver.
 */
package solretia;

public class ObserverWrapper5 implements Observer5 {
    final ResultObserver downstream;
    final TakeUntilOperator4 source;
    final SharedState sharedState;
    Disposable2 upstream;
    final IB errorObserver;

    ObserverWrapper5(TakeUntilOperator4 source, ResultObserver downstream, SharedState sharedState,
                     IB errorObserver) {
        this.source = source;
        this.downstream = downstream;
        this.sharedState = sharedState;
        this.errorObserver = errorObserver;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        // d is stored, and put in slot 1 of downstream, only when validate accepts it. onNext
        // relies on upstream having been set here.
        if (DisposableHelper2.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.setResource(1, d);
        }
    }

    @Override
    public void onNext(Object o) {
        upstream.dispose();
        sharedState.triggered = true;
    }

    @Override
    public void onError(Throwable e) {
        downstream.dispose();
        errorObserver.onError(e);
    }

    @Override
    public void onComplete() {
        sharedState.triggered = true;
    }
}
