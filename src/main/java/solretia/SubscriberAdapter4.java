/*
 * Forwards terminal events to the downstream of the shared ObserverHolder; onSubscribe only stores
 * the disposable in that holder.
 */
package solretia;

public class SubscriberAdapter4 implements EventObserver2 {
    final ObserverHolder state;

    SubscriberAdapter4(ObserverHolder state) {
        this.state = state;
    }

    @Override
    public void onSubscribe(Disposable2 disposable) {
        state.disposable.set(disposable);
    }

    @Override
    public void onError(Throwable e) {
        // The disposable is disposed before downstream is notified, both here and in onComplete.
        state.disposable.dispose();
        state.downstream.onError(e);
    }

    @Override
    public void onComplete() {
        state.disposable.dispose();
        state.downstream.onComplete();
    }
}
