/*
 * Ties a deferred upstream subscription and an optional Disposable2 resource together, so that
 * cancel or dispose releases both. The object itself, as an AtomicLong, is passed as the counter
 * to RequestValidator's deferred request and set-once calls. Resource swaps go through
 * DisposableHelper2.
 */
package solretia;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class DisposableSubscriber3  extends AtomicLong implements ReactiveSubscription, Disposable2{

	private static final long serialVersionUID = 7028635084060361255L;

    /**
     * Holds the extra resource released on dispose. It is replaced or set once through the helper
     * methods.
     */
    final AtomicReference<Disposable2> resource = new AtomicReference<Disposable2>();

    final AtomicReference<ReactiveSubscription> subscription = new AtomicReference<ReactiveSubscription>();

    public DisposableSubscriber3() {
    	
    }
    
    public DisposableSubscriber3(Disposable2 resource) {
        this();
        // lazySet is enough here because the reference is still being published during
        // construction.
        this.resource.lazySet(resource);
    }

    @Override
    public final void request(long n) {
        RequestValidator.deferredRequest(subscription, this, n);
    }

    @Override
    public void cancel() {
        dispose();
    }

    @Override
    public void dispose() {
        // Cancels the subscription before disposing the resource.
        RequestValidator.cancel(subscription);
        DisposableHelper2.dispose(resource);
    }

    @Override
    public boolean isDisposed() {
        // Only the subscription slot is checked, so disposal status follows the CANCELLED marker
        // and not the resource.
        return subscription.get() == RequestValidator.CANCELLED;
    }

    public boolean replaceResource(Disposable2 resource) {
        return DisposableHelper2.replace(this.resource, resource);
    }

    public boolean setResourceOnce(Disposable2 resource) {
        return DisposableHelper2.setOnce(this.resource, resource);
    }

    public void setSubscription(ReactiveSubscription s) {
        RequestValidator.deferredSetOnce(subscription, this, s);
    }
	
}
