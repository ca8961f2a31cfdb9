/*
 * Acts as a side subscriber owned by a MainSubscriber. The first item or a completion sets the
 * parent's gate flag, and an item also cancels this subscription. An error cancels the parent's
 * upstream and passes the error to the parent's downstream through SerializedSignals, using the
 * parent's shared error holder.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicSubscriber extends AtomicReference<ReactiveSubscription>
        implements Subscriber<Object> {

    private static final long serialVersionUID = -5592042965931999169L;
    final MainSubscriber parent;

    AtomicSubscriber(MainSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(ReactiveSubscription s) {
        if (RequestValidator.setOnce(this, s)) {
            // The request is unbounded because onNext cancels on the first item, so no further
            // demand is ever needed.
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(Object t) {
        parent.gate = true;
        get().cancel();
    }

    @Override
    public void onError(Throwable t) {
        RequestValidator.cancel(parent.upstream);
        SerializedSignals.error(parent.downstream, t, parent, parent.errors);
    }

    @Override
    public void onComplete() {
        parent.gate = true;
    }
}
