package solretia;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscriber of one rail of {@link ComparatorZipCoordinator}: requests everything and hands the
 * rail's sorted list, with its index, to the coordinator; errors go to the coordinator too.
 */
final class ComparatorZipInner<T> extends AtomicReference<ReactiveSubscription> implements Subscriber<List<T>> {
    private static final long serialVersionUID = 6751017204873808094L;

    final ComparatorZipCoordinator<T> parent;

    final int index;

    ComparatorZipInner(ComparatorZipCoordinator<T> parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public void onSubscribe(ReactiveSubscription s) {
        if (SubscriptionHelper.setOnce(this, s)) {
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(List<T> t) {
        parent.innerValue(t, index);
    }

    @Override
    public void onError(Throwable t) {
        parent.innerError(t);
    }

    @Override
    public void onComplete() {
        // The list came in onNext; the rail's completion adds nothing.
    }

    void cancel() {
        SubscriptionHelper.cancel(this);
    }
}
