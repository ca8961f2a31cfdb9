/*
 * Passes subscription, error and completion from a source on to a downstream observer, drops every
 * onNext value, and sends disposal calls to the upstream handle.
 */
package solretia;

public final class SubscriberWrapper3<T> implements Observer5<T>, Disposable2 {

    final Observer5<? super T> downstream;

    Disposable2 upstream;

    /**
     * Wraps the given downstream observer.
     * @param s the observer that receives the forwarded events.
     */
    SubscriberWrapper3(Observer5<? super T> s) {
        this.downstream = s;
    }

    @Override
    public void onSubscribe(Disposable2 upstream) {
        this.upstream = upstream;
        // The downstream gets this wrapper as its Disposable2, so its dispose call reaches
        // upstream through here.
        downstream.onSubscribe(this);
    }

    @Override
    public void onNext(T value) {
    }

    @Override
    public void onError(Throwable t) {
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        // upstream is set only in onSubscribe, so onSubscribe must be called before dispose or
        // isDisposed.
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
