/*
 * Adapts an Observer to EventObserver2 by forwarding subscription, error and completion while
 * discarding every value, so the downstream learns only whether and how the stream ended.
 */
package solretia;

public final class ObserverWrapper<T> implements Observer<T> {

    final EventObserver2 downstream;

    ObserverWrapper(EventObserver2 actual) {
        this.downstream = actual;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        downstream.onSubscribe(d);
    }

    @Override
    public void onNext(T value) {
        // ignored
    }

    @Override
    public void onError(Throwable cause) {
        downstream.onError(cause);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }
}
