/*
 * Forwards subscription and error signals to an EventObserver2 unchanged, and turns each delivered
 * value into onComplete, discarding the value itself.
 */
package solretia;

public final class ObserverAdapter5<T>
implements ValueObserver3<T>{

    final EventObserver2 downstream;

    ObserverAdapter5(EventObserver2 downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onError(Throwable throwable) {
        downstream.onError(throwable);
    }

    @Override
    public void onSubscribe(Disposable2 disposable) {
        downstream.onSubscribe(disposable);
    }

    @Override
    public void onValue(T t) {
        downstream.onComplete();
    }
}
